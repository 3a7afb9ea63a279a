/*
 * Listener for the first media event that passes each MediaItem to the SharePhotoActivity's
 * updateTaskState without filtering.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent;
import qualeren.addon.media2.MediaItem;

class ResultEventListener extends MediaEvent {
    final SharePhotoActivity activity;
    ResultEventListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onMedia(MediaItem paramMediaItem) {
        this.activity.updateTaskState(paramMediaItem);
    }
}
