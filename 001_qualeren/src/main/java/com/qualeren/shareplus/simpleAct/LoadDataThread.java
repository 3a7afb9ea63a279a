/*
 * Worker thread that gathers the list screen's four data sets off the UI thread and passes them to
 * a VideoListHandler: the cached files, the files, the main record tasks and the ShareSdk file
 * list.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.account.CacheManager;
import qualeren.addon.account.RecordController;
import qualeren.addon.account.ShareSdk;

class LoadDataThread extends Thread {

    final VideoListActivity activity;
    final VideoListHandler handler;

    LoadDataThread(final VideoListActivity videoListActivity, final VideoListHandler videoListHandler) {
        this.activity = videoListActivity;
        this.handler = videoListHandler;
    }

    public void run() {
        Message localMessage = new Message();
        this.handler.setPhotoItems(CacheManager.getInstance().getCacheFiles(true));
        this.handler.setVideoItems(CacheManager.getInstance().getFiles(true));
        this.handler.setExtraItems(RecordController.getMainInstance().getTasks());
        this.handler.setOtherItems(ShareSdk.getInstance().getFileList());
        // All four lists are stored on the handler before the empty message is sent, so they are
        // in place when the message is handled.
        this.handler.sendMessage(localMessage);
    }
}
