package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.ResultListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (ResultListener).
 */
class ResultListenerImpl extends ResultListener {
	final ShareActivity activity;

	ResultListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenPoll3(UploadItem task) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
