/*
 * Posted with a delay by ShareUploadProgressListener; clearing both fields lets the next no-wifi
 * progress update arm a new reset.
 */
package com.qualeren.shareplus.simpleAct;

/** 重置等待wifi标记 */
class UploadWifiResetTask implements Runnable {

	final ShareUploadProgressListener owner;

	UploadWifiResetTask(ShareUploadProgressListener shareUploadProgressHandler) {
		this.owner = shareUploadProgressHandler;
	}

	@Override
	public void run() {
		owner.activity.waitingForWifi = false;
		owner.activity.wifiResetHandler = null;
	}
}
