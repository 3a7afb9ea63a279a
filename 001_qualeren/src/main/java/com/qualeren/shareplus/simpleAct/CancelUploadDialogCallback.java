/*
 * Confirm finds the queued upload task whose dir equals the share screen's dir, passes it to the
 * account RecordController's pauseTask and then finishes the screen. Cancel and the third button
 * do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.RecordController;
import qualeren.addon.manager.TaskManager;
import qualeren.addon.publish.UploadItem;
import qualeren.addon.upload.UploadTask;
import qualeren.addon.dialog2.DialogCallback;

/**
 * Confirm cancels this recording's upload and closes the screen.
 */
class CancelUploadDialogCallback implements DialogCallback {
	final ShareActivity activity;

	CancelUploadDialogCallback(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		// Only the first match is used; with no match the screen still finishes.
		for (UploadTask task : TaskManager.getInstance().getTasks()) {
			if (task.dir.equals(activity.dir)) {
				RecordController.getMainInstance().pauseTask((UploadItem) task);
				break;
			}
		}
		activity.finish();
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onThird() {
	}
}
