/*
 * Token-int poll listener that reloads the VideoListActivity's video list on each event, ignoring
 * both the upload item and the integer.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenIntPollEvent;
import qualeren.addon.publish.UploadItem;

class ReloadOnIntListener extends TokenIntPollEvent {

    final VideoListActivity activity;
    ReloadOnIntListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenInt(UploadItem paramUploadItem, int paramInt) {
        this.activity.refreshVideoList();
    }
}
