package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.StateListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (StateListener).
 */
class StateListenerImpl extends StateListener {
	final ShareActivity activity;

	StateListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenInt(UploadItem task, int state) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
