/*
 * Media-count listener that passes the reported MediaItem to the SharePhotoActivity's
 * updateTaskState and ignores the count, as several other listeners here do.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent;

class IndexEventListener extends MediaListEvent {
    final SharePhotoActivity activity;
    IndexEventListener(final SharePhotoActivity sharePhotoActivity){
        this.activity = sharePhotoActivity;
    }

    public void onMediaCount(MediaItem paramMediaItem, int paramInt) {
        this.activity.updateTaskState(paramMediaItem);
    }
}
