/*
 * Passes each task-updated event to ShareActivity.refreshTask for the owning share screen.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.TaskUpdateListener;
import qualeren.addon.task.UploadTask;

class ShareItemUpdateListener extends TaskUpdateListener {
    final ShareActivity activity;

    ShareItemUpdateListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onUpdate(UploadTask task) {
        ShareActivity.refreshTask(activity, task);
    }
}
