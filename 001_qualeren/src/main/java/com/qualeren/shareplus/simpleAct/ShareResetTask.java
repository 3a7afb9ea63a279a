/*
 * Clears the activity's waitingForWifi flag and nulls wifiResetHandler, so a later progress update
 * can schedule a fresh reset.
 */
package com.qualeren.shareplus.simpleAct;

/**
 * 重置等待wifi标记
 */
class ShareResetTask implements Runnable {

	final ShareActivity activity;

	ShareResetTask(ShareActivity shareUploadProgressHandler) {
		this.activity = shareUploadProgressHandler;
	}

	@Override
	public void run() {
		activity.waitingForWifi = false;
		activity.wifiResetHandler = null;
	}
}
