/*
 * Fourth-media-event listener that ignores items whose offset is 1048576. For any other item, it
 * updates task state, shows and enables the OK button, re-enables item clicks, marks the result as
 * shown and starts a DelayedHandlerThread.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaItem;

class VideoReadyListener extends MediaEvent4 {
    final SharePhotoActivity activity;
    VideoReadyListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onMedia4(MediaItem paramMediaItem) {
        if (paramMediaItem.getOffset() != 1048576) {
            this.activity.updateTaskState(paramMediaItem);
            this.activity.okButton.setVisibility(View.VISIBLE);
            this.activity.okButton.setEnabled(true);
            this.activity.setItemsClickable(true);
            this.activity.resultShown = true;
            // The thread sends empty message 0 to progressHandler about five seconds later.
            new DelayedHandlerThread(this).start();
        }
    }
}
