package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.ZipListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (ZipListener).
 */
class ZipListenerImpl extends ZipListener {
	final ShareActivity activity;

	ZipListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenPoll4(UploadItem task) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
