/*
 * Media count handler that ignores the item and state it receives, so these events leave the share
 * screen unchanged.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media2.MediaItem;
import qualeren.addon.media2.MediaListEvent;

class ShareProgressNoopCallback extends MediaListEvent {
    final ShareActivity activity;
    
    ShareProgressNoopCallback(ShareActivity act) {
        activity = act;
    }

    @Override
    public void onMediaCount(MediaItem mi, int state) {
    }
    
}
