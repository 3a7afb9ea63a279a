/*
 * Task start listener bound to the share activity, with an empty onStart, so start events have no
 * effect on the screen.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharetask.DownloadTask;
import qualeren.addon.sharetask.TaskStartListener;

class ShareTaskCallbackAdapter extends TaskStartListener {

	final ShareActivity activity;

	ShareTaskCallbackAdapter(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onStart(DownloadTask downloadtask) {
	}
}
