package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

/**
 * After the no-wifi upload text has shown for a while, the plain upload text comes back and the
 * prompt may show again.
 */
class NoWifiPromptRunnable implements Runnable {
	final ShareActivity activity;

	NoWifiPromptRunnable(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.uploadingStarted = false;
		activity.delayHandler = null;
		if (!activity.destroyed) {
			activity.txtTipsProg.setText(R.string.aipaishare_prog_upload);
		}
	}
}
