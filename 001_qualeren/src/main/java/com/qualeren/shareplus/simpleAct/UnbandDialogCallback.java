/*
 * Dialog result handler where only confirm acts; cancel and the third button leave the account
 * bound.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.dialog2.DialogCallback;

/**
 * Confirm unbinds the share account the screen asked about.
 */
class UnbandDialogCallback implements DialogCallback {
	final ShareActivity activity;

	UnbandDialogCallback(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		// unbandTarget is read when confirm is pressed, so the screen must set it before showing
		// the dialog.
		ShareSdk.getInstance().closeAd(activity.unbandTarget);
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onThird() {
	}
}
