package com.qualeren.shareplus.simpleAct;

import android.view.View;

import android.content.Context;

import qualeren.addon.manager.TaskManager;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.upload.UploadTask;
import qualeren.addon.util.NetworkUtil;

/**
 * Retry starts this recording's upload again: offline it says so (dialog 6); off wifi for a wifi-only or no longer queued upload it asks (dialog 7).
 */
class RetryClickListener implements View.OnClickListener {
	final ShareActivity activity;

	RetryClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Context context = activity.getPackageContext();
		UploadTask found = null;
		for (UploadTask task : TaskManager.getInstance().getTasks()) {
			if (task.dir.equals(activity.dir)) {
				found = task;
				break;
			}
		}
		if (!NetworkUtil.isConnected(context)) {
			activity.showAlert(6);
		} else if (found == null || ((UploadItem) found).wifiOnly && !NetworkUtil.isWifi(context)) {
			// Not queued any more, or waiting for wifi off wifi: the no-wifi dialog asks how.
			activity.showAlert(7);
		} else {
			ShareActivity.restartTask(activity, ((UploadItem) found).wifiOnly, found);
		}
	}
}
