/*
 * Listener for the third media event that reloads the VideoListActivity's photo list, ignoring
 * which MediaItem triggered it.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent3;
import qualeren.addon.media2.MediaItem;

class RefreshListener extends MediaEvent3 {

    final VideoListActivity activity;
    RefreshListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onMedia3(MediaItem paramMediaItem) {
        this.activity.refreshPhotoList();
    }
}
