/*
 * Listener for the first token-poll event that reloads the VideoListActivity's video list each
 * time it fires, ignoring the upload item.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent;
import qualeren.addon.publish.UploadItem;

class ItemReloadListener extends TokenPollEvent {

    final VideoListActivity activity;
    ItemReloadListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenPoll(UploadItem paramUploadItem) {
        this.activity.refreshVideoList();
    }
}
