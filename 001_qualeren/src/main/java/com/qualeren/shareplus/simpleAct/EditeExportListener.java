/*
 * Dialog callback whose confirm asks the edit activity to check the network, passing the activity
 * itself as the argument. Third and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class EditeExportListener implements DialogCallback {
	final EditeActivity activity;

	EditeExportListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		this.activity.checkNetwork(this.activity);
	}

	@Override
	public void onThird() {

	}

	@Override
	public void onCancel() {

	}
}
