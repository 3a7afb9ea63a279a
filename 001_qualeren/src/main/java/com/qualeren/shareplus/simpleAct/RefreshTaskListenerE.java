/*
 * Listener for the fourth media event that refreshes the VideoListActivity's photo list, without
 * the offset check VideoReadyListener applies to the same event.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent4;
import qualeren.addon.media2.MediaItem;

class RefreshTaskListenerE extends MediaEvent4 {

    final VideoListActivity activity;
    RefreshTaskListenerE(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onMedia4(MediaItem paramMediaItem) {
        this.activity.refreshPhotoList();
    }
}
