/*
 * Listener for the second media event; like its siblings, it only calls refreshPhotoList on the
 * VideoListActivity and ignores the item.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaEvent2;
import qualeren.addon.media2.MediaItem;

class RefreshTaskListenerB extends MediaEvent2 {

    final VideoListActivity activity;
    RefreshTaskListenerB(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onMedia2(MediaItem paramMediaItem) {
        this.activity.refreshPhotoList();
    }
}
