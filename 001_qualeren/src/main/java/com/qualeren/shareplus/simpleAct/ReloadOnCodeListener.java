/*
 * Int-poll listener that reloads the VideoListActivity's video list only for code 8194 and ignores
 * every other value.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.IntPollEvent;

class ReloadOnCodeListener extends IntPollEvent {

    final VideoListActivity activity;
    ReloadOnCodeListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onIntPoll(int paramInt) {
        if (paramInt == 8194)
            this.activity.refreshVideoList();
    }
}
