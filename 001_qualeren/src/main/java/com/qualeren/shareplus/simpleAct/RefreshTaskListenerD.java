/*
 * Media-count listener that reloads the VideoListActivity's photo list and ignores both the
 * MediaItem and the count it is given.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent;

class RefreshTaskListenerD extends MediaListEvent {

    final VideoListActivity activity;
    RefreshTaskListenerD(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onMediaCount(MediaItem paramMediaItem, int paramInt) {
        this.activity.refreshPhotoList();
    }
}
