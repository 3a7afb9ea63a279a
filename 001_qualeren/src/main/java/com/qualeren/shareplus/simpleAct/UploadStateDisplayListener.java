/*
 * Listens for task state changes on the photo share screen. It shows the upload panel with a
 * zeroed progress count for one state and resets the upload view for every other state.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.event.TaskStateListener;

class UploadStateDisplayListener extends TaskStateListener {
    final SharePhotoActivity activity;

    UploadStateDisplayListener(SharePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int taskState) {
        // 8194 switches the screen to the upload panel, any other state resets it
        if (taskState == 8194) {
            // The select and progress layouts are hidden together, so only the upload layout stays
            // visible.
            activity.selectLayout.setVisibility(View.GONE);
            activity.progressLayout.setVisibility(View.GONE);
            activity.uploadLayout.setVisibility(View.VISIBLE);
            activity.uploadProgress.setProgress(0);
            // The total is the current photo list size. Example: with 3 photos the counter starts
            // at 0/3.
            activity.countText.setText("0/" + String.valueOf(activity.photoList.size()));
            return;
        }
        // Every other state, with no exception, goes through resetUploadView.
        activity.resetUploadView();
    }
}
