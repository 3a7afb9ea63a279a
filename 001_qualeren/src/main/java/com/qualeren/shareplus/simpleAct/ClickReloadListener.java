/*
 * Listener for the second token-poll event that reloads the held VideoListActivity's video list
 * whenever it fires, ignoring the upload item passed in.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent2;
import qualeren.addon.publish.UploadItem;

class ClickReloadListener extends TokenPollEvent2 {

    final VideoListActivity activity;
    ClickReloadListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenPoll2(UploadItem paramUploadItem) {
        this.activity.refreshVideoList();
    }
}
