/*
 * Confirm button of the delete prompt. It starts deleting the item's directory, drops the row from
 * the adapter's list and refreshes the list and its empty state. It then closes the prompt and
 * clears the pending delete position.
 */
package qualeren.addon.videolist;

import android.app.AlertDialog;
import android.view.View;

import qualeren.addon.cache2.MediaItem;

class ConfirmDeleteListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final MediaItem video;
    final int position;
    final AlertDialog dialog;

    ConfirmDeleteListener(VideoListAdapter adapter, MediaItem video, int position, AlertDialog dialog) {
    	this.adapter = adapter;
    	this.video = video;
        this.position = position;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
    	MediaItem.deleteAsync(this.video.getDir(), 0, false);// 执行删除动作
    	this.adapter.items.remove(position);// 从界面列表移除
    	this.adapter.notifyDataSetChanged();
    	// Called after the list has shrunk, so the activity's empty-state check runs against the
    	// new contents.
    	this.adapter.activity.refreshEmpty();
        this.dialog.cancel();
        this.adapter.activity.setDelPosi(-1);//删除位置共享为未知
    }
    
}
