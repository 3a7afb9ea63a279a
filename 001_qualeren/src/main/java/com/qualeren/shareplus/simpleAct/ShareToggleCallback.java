/*
 * Two-way dialog callback. On confirm and cancel, flag picks either re-adding the screen's path to
 * the default task manager or applying the share to the given item. Confirm passes false and
 * cancel passes true, and the third button does nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.TaskManager;
import qualeren.addon.task.UploadTask;
import qualeren.addon.dialog2.DialogCallback;

class ShareToggleCallback implements DialogCallback {
    final ShareActivity activity;
    /**
     * True selects addTask on extras and false selects applyShare on item, for both buttons.
     */
    final boolean flag;
    final UploadTask item;

    ShareToggleCallback(ShareActivity activity, boolean flag, UploadTask item) {
        this.activity = activity;
        this.flag = flag;
        this.item = item;
    }

    /**
     * Confirm always passes false as the boolean argument, whichever branch flag picks.
     */
    @Override
    public void onConfirm() {
        if (flag) {
            TaskManager.getDefault().addTask(activity.extras, false);
        } else {
            ShareActivity.applyShare(activity, false, item);
        }
    }

    @Override
    public void onThird() {
    }

    /**
     * Cancel mirrors confirm but passes true, so the dialog outcome is carried only by that
     * boolean.
     */
    @Override
    public void onCancel() {
        if (flag) {
            TaskManager.getDefault().addTask(activity.extras, true);
        } else {
            ShareActivity.applyShare(activity, true, item);
        }
    }
}
