/*
 * Passes each task-selected event to ShareActivity.refreshTask for the owning share screen.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.TaskSelectListener;
import qualeren.addon.task.UploadTask;

class ShareItemSelectListener extends TaskSelectListener {
    final ShareActivity activity;

    ShareItemSelectListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelect(UploadTask task) {
        ShareActivity.refreshTask(activity, task);
    }
}
