package com.qualeren.shareplus.baseAct;

import qualeren.addon.dialog2.DialogCallback;

/**
 * Hands the confirm button of the success alert to the screen's onConfirm.
 */
class AlertConfirmCallback implements DialogCallback {
	final BaseActivity activity;

	AlertConfirmCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		activity.onConfirm();
	}

	@Override
	public void onThird() {
	}
}
