/*
 * Listener for the first media event that refreshes the VideoListActivity's photo list, whatever
 * MediaItem it receives.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent;
import qualeren.addon.media2.MediaItem;

class RefreshTaskListener extends MediaEvent {

    final VideoListActivity activity;
    RefreshTaskListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }
    public void onMedia(MediaItem paramMediaItem) {
        this.activity.refreshPhotoList();
    }
}
