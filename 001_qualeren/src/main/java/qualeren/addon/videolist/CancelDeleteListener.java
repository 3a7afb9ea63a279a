/*
 * Cancel button of VideoListAdapter's delete prompt. It closes the prompt and clears the
 * activity's pending delete position, leaving the list unchanged.
 */
package qualeren.addon.videolist;

import android.app.AlertDialog;
import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final AlertDialog dialog;

    CancelDeleteListener(VideoListAdapter adapter, AlertDialog dialog) {
    	this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
        this.adapter.activity.setDelPosi(-1);//删除位置共享为未知
    }
}
