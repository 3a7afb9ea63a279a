/*
 * Token-int-int poll listener that only redraws the VideoListActivity's adapter and reloads no
 * data.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.poll.TokenIntIntPollEvent;
import qualeren.addon.publish.UploadItem;

class ListRefreshListener extends TokenIntIntPollEvent {

    final VideoListActivity activity;

    ListRefreshListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onTokenIntInt(UploadItem paramUploadItem, int paramInt1, int paramInt2) {
        // The adapter and its task list must both exist; otherwise the event is dropped and
        // nothing is queued for later.
        if ((this.activity.videoAdapter != null) && (this.activity.videoAdapter.getTasks() != null))
            this.activity.videoAdapter.notifyDataSetChanged();
    }
}
