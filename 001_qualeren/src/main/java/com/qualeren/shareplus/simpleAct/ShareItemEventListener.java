/*
 * Passes each task event to ShareActivity.refreshTask. The func, result and extra arguments are
 * ignored, so every event gets the same refresh.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.event.TaskEventListener;
import qualeren.addon.task.UploadTask;

class ShareItemEventListener extends TaskEventListener {
    final ShareActivity activity;

    ShareItemEventListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onEvent(UploadTask task, int func, int result, String extra) {
        ShareActivity.refreshTask(activity, task);
    }
}
