/*
 * Passes each task-added event to ShareActivity.refreshTask for the owning share screen.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.TaskAddListener;
import qualeren.addon.task.UploadTask;

class ShareItemAddListener extends TaskAddListener {
    final ShareActivity activity;

    ShareItemAddListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdd(UploadTask task) {
        ShareActivity.refreshTask(activity, task);
    }
}
