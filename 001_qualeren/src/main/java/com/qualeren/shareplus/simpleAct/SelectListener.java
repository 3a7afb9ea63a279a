/*
 * Start-int listener that passes the received integer to the VideoListActivity's loadAvatar
 * without checking its range.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.StartIntEvent;

class SelectListener extends StartIntEvent {

    final VideoListActivity activity;
    SelectListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onStartInt(int paramInt) {
        this.activity.loadAvatar(paramInt);
    }
}
