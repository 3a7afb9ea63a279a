/*
 * Handler for a string-and-int notification that refills the VideoListActivity adapter from the
 * cache files, the main record controller's tasks and the ShareSdk file list, then redraws it.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.CacheManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;
import qualeren.addon.notify.StringIntEvent;

class DataUpdateListener extends StringIntEvent {

    final VideoListActivity activity;
    DataUpdateListener(final VideoListActivity videoListActivity){
        this.activity = videoListActivity;
    }

    public void onStringInt(String paramString, int paramInt) {
        // The event's string and int are ignored; with no adapter yet, the change is only recorded
        // by setting pendingRefresh.
        if (this.activity.videoAdapter != null) {
            this.activity.videoAdapter.setData(CacheManager.getInstance().getFiles(true), RecordController.getMainInstance().getTasks(), ShareSdk.getInstance().getFileList());
            this.activity.videoAdapter.notifyDataSetChanged();
        }
        else this.activity.pendingRefresh = true;
    }
}
