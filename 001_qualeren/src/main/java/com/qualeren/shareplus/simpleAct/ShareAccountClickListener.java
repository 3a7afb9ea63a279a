/*
 * Click handler that decides whether to flush the secondary upload queue, based on connectivity
 * and the first task's ready flag.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.TaskManager;
import qualeren.addon.task.UploadTask;
import qualeren.addon.util.NetworkUtil;

class ShareAccountClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    ShareAccountClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no connection, alert 6 is shown and nothing is flushed.
        if (!NetworkUtil.isConnected(activity)) {
            activity.showAlert(6);
        } else if (!((UploadTask) TaskManager.getSecondary().getTasks().get(0)).ready) {
            TaskManager.getSecondary().flush();
        } else if (NetworkUtil.isWifi(activity)) {
            TaskManager.getSecondary().flush();
        } else {
            activity.showAlert(7);
        }
    }
}
