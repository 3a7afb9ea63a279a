/*
 * Listener for the second media event that passes the MediaItem on to the SharePhotoActivity's
 * updateTaskState, with no checks of its own.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent2;
import qualeren.addon.media2.MediaItem;

class StatusEventListener extends MediaEvent2 {
    final SharePhotoActivity activity;
    StatusEventListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onMedia2(MediaItem paramMediaItem) {
        this.activity.updateTaskState(paramMediaItem);
    }
}
