/*
 * Media-list listener that hands the MediaItem to the SharePhotoActivity's updateTaskState; it
 * does not use the integer or the untyped ArrayList it also receives.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.ArrayList;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent2;

class ListEventListener extends MediaListEvent2 {
    final SharePhotoActivity activity;
    ListEventListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onMediaList(MediaItem paramMediaItem, int paramInt, ArrayList paramArrayList) {
        this.activity.updateTaskState(paramMediaItem);
    }
}
