package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.ErrorListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (ErrorListener).
 */
class ErrorListenerImpl extends ErrorListener {
	final ShareActivity activity;

	ErrorListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenIntString(UploadItem task, int code, int percent, String info) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
