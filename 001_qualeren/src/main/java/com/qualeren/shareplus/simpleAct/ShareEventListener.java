/*
 * Dialog callback for the share screen: confirming unbinds the activity's account when its id is
 * positive, while cancel and the third button do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.dialog2.DialogCallback;

class ShareEventListener implements DialogCallback {

	final ShareActivity activity;

	ShareEventListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onConfirm() {
		// An accountId of zero or below skips the unbind call entirely.
		if (activity.accountId > 0)
			ShareSession.getInstance().unbind(activity.accountId);
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onThird() {
	}
}
