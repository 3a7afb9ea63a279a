/*
 * Listener for the token-int-int-string poll event that reloads the VideoListActivity's video
 * list, ignoring the upload item, both integers and the string it receives.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenIntStringPollEvent;
import qualeren.addon.publish.UploadItem;

class ErrorReloadListener extends TokenIntStringPollEvent {

    final VideoListActivity activity;
    ErrorReloadListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenIntString(UploadItem paramUploadItem, int paramInt1, int paramInt2, String paramString) {
        this.activity.refreshVideoList();
    }
}
