/*
 * Ready-int listener that passes the received integer straight to the VideoListActivity's
 * showLoginMessage and adds no checks of its own.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback2.ReadyIntEvent;

class IndexSelectListener extends ReadyIntEvent {

    final VideoListActivity activity;
    IndexSelectListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onReadyInt(int paramInt) {
        this.activity.showLoginMessage(paramInt);
    }
}
