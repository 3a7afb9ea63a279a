/*
 * Confirm handler that moves an item from the share screen to the edit screen. It cancels the
 * upload task whose path matches the activity's extras, closes the share screen and launches
 * EditeActivity with that path. If no task matches, it shows alert 8 and stays put.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;

import java.util.Iterator;

import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.cache.TaskManager;
import qualeren.addon.task.UploadTask;
import qualeren.addon.dialog2.DialogCallback;

class OpenEditCallback implements DialogCallback {
    final ShareActivity activity;

    OpenEditCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        boolean foundTask = false;
        // Every element of the default task list is cast to UploadTask, so the list must hold only
        // that type.
        Iterator iterator = TaskManager.getDefault().getTasks().iterator();
        while (iterator.hasNext()) {
            UploadTask task = (UploadTask) iterator.next();
            // The comparison calls equals on task.path, so a null extras never matches and the
            // code falls through to alert 8.
            if (task.path.equals(activity.extras)) {
                foundTask = true;
                TaskManager.getDefault().cancelTask(task);
                // Stops at the first match, so at most one task is cancelled even if several share
                // the path.
                break;
            }
        }
        // The editor opens only after a matching task was cancelled.
        if (foundTask) {
            activity.finish();
            Bundle args = new Bundle();
            args.putString("dir", activity.extras);
            ActivityLauncher.launchActivityWithExtras(activity, EditeActivity.class.getName(), args);
            return;
        }
        // Reached only when no task path equalled extras, including when the list is empty.
        activity.showAlert(8);
    }

    @Override
    public void onThird() {
    }

    @Override
    public void onCancel() {
    }
}
