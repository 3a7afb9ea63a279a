/*
 * Passes each index change to ShareActivity.refreshTask, ignoring the index value itself.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.TaskIndexListener;
import qualeren.addon.task.UploadTask;

class ShareItemIndexListener extends TaskIndexListener {
    final ShareActivity activity;

    ShareItemIndexListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onIndex(UploadTask task, int value) {
        ShareActivity.refreshTask(activity, task);
    }
}
