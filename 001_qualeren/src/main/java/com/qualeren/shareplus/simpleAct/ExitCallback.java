/*
 * Dialog callback for leaving the photo share screen. On confirm it clears the secondary task
 * queue, resets the share session and closes the activity; the other two buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.dialog2.DialogCallback;

class ExitCallback implements DialogCallback {
    final SharePhotoActivity activity;

    ExitCallback(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Tasks are cleared before the session reset and finish, so no queued secondary task
        // remains after the exit.
        TaskManager.getSecondary().removeAllTasks();
        ShareSession.getInstance().reset();
        activity.finish();
    }

    @Override
    public void onThird() {
    }

    @Override
    public void onCancel() {
    }
}
