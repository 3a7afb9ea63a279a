/*
 * Progress listener attached to the share activity with an empty onProgress, so download progress
 * updates are received but never shown.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharetask.DownloadTask;
import qualeren.addon.sharetask.TaskProgressListener;

class ShareTaskProgressAdapter extends TaskProgressListener {

	final ShareActivity activity;

	ShareTaskProgressAdapter(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onProgress(DownloadTask downloadtask, int progress) {
	}
}
