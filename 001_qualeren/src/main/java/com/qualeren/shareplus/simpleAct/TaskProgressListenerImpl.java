package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.TaskProgressListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (TaskProgressListener).
 */
class TaskProgressListenerImpl extends TaskProgressListener {
	final ShareActivity activity;

	TaskProgressListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenIntInt(UploadItem task, int progress, int stage) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
