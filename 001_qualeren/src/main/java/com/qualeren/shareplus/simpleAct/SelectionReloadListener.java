/*
 * Listener for the third token-poll event that reloads the VideoListActivity's video list whenever
 * it fires and ignores the upload item.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenPollEvent3;
import qualeren.addon.publish.UploadItem;

class SelectionReloadListener extends TokenPollEvent3 {

    final VideoListActivity activity;
    SelectionReloadListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenPoll3(UploadItem paramUploadItem) {
        this.activity.refreshVideoList();
    }
}
