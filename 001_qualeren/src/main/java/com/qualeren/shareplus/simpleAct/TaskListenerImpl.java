package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.TaskListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (TaskListener).
 */
class TaskListenerImpl extends TaskListener {
	final ShareActivity activity;

	TaskListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenPoll(UploadItem task) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
