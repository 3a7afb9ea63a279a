/*
 * Event listener that reads an IndexedBitmap payload and, unless the VideoListActivity is
 * destroyed, shows the bitmap with index 1 in the avatar view.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.IndexedBitmap;

class ThumbnailTaskListener extends EventListener {

    final VideoListActivity activity;
    ThumbnailTaskListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onEvent(Event paramEvent) {
        // Checking destroyed first keeps a late event from touching the views of a closed screen;
        // index 0 and any other index change nothing.
        if (!this.activity.destroyed)
            if (((IndexedBitmap)paramEvent.getPayload()).getIndex() == 1)
                this.activity.avatarView.setBitmap(((IndexedBitmap)paramEvent.getPayload()).getBitmap());
            else if (((IndexedBitmap)paramEvent.getPayload()).getIndex() == 0) {
            }
    }
}
