/*
 * Confirm and cancel do the same work and differ only in the wifi-only flag they pass on: false on
 * confirm, true on cancel. When the recording is not found in the queue, a new task for
 * activity.dir is added through the cache TaskManager; otherwise ShareActivity.restartTask
 * restarts found.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.upload.UploadTask;
import qualeren.addon.dialog2.DialogCallback;

/**
 * Off wifi: confirm uploads now, cancel waits for wifi. A recording no longer queued is queued again.
 */
class NoWifiDialogCallback implements DialogCallback {
	final ShareActivity activity;
	final boolean notFound;
	/**
	 * This field is read only when notFound is false.
	 */
	final UploadTask found;

	NoWifiDialogCallback(ShareActivity activity, boolean notFound, UploadTask found) {
		this.activity = activity;
		this.notFound = notFound;
		this.found = found;
	}

	@Override
	public void onConfirm() {
		if (notFound) {
			qualeren.addon.cache.TaskManager.getDefault().addTask(activity.dir, false);
		} else {
			ShareActivity.restartTask(activity, false, found);
		}
	}

	@Override
	public void onCancel() {
		if (notFound) {
			qualeren.addon.cache.TaskManager.getDefault().addTask(activity.dir, true);
		} else {
			ShareActivity.restartTask(activity, true, found);
		}
	}

	@Override
	public void onThird() {
	}
}
