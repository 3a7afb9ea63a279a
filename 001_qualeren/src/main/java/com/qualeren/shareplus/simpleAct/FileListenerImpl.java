package com.qualeren.shareplus.simpleAct;

import qualeren.addon.publish.UploadItem;
import qualeren.addon.task.FileListener;

/**
 * Refreshes the share screen's upload header when the video queue reports a task (FileListener).
 */
class FileListenerImpl extends FileListener {
	final ShareActivity activity;

	FileListenerImpl(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTokenPoll2(UploadItem task) {
		ShareActivity.refreshTaskState(activity, task);
	}
}
