/*
 * Media-list listener that refreshes the VideoListActivity's photo list, ignoring the MediaItem,
 * the integer and the list passed in; SharePhotoActivity's ListEventListener handles the same
 * event type differently.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.ArrayList;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent2;

class RefreshTaskListenerC extends MediaListEvent2 {

    final VideoListActivity activity;
    RefreshTaskListenerC(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }


    public void onMediaList(MediaItem paramMediaItem, int paramInt, ArrayList paramArrayList) {
        this.activity.refreshPhotoList();
    }
}
