/*
 * Listener for the fourth token-poll event that reloads the VideoListActivity's video list each
 * time, without inspecting the upload item.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent4;
import qualeren.addon.publish.UploadItem;

class ReloadOnEventListener extends TokenPollEvent4 {

    final VideoListActivity activity;
    ReloadOnEventListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenPoll4(UploadItem paramUploadItem) {
        this.activity.refreshVideoList();
    }
}
