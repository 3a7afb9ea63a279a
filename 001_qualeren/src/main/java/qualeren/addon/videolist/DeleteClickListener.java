/*
 * Row delete button: records this row's position on the activity as the pending delete, then asks
 * the activity to show its delete prompt.
 */
package qualeren.addon.videolist;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final VideoListAdapter adapter;
    final int position;

    DeleteClickListener(VideoListAdapter adapter, int position) {
    	this.adapter = adapter;
    	this.position = position;
    }

    @Override
    public void onClick(View v) {
    	this.adapter.activity.setDelPosi(this.position);
    	this.adapter.activity.showDelAlert();
    }
}
