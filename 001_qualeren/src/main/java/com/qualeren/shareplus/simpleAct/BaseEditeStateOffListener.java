/*
 * Dialog callback whose confirm runs checkLogin(false) on the edit activity. The third-button and
 * cancel choices do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class BaseEditeStateOffListener implements DialogCallback {

	final BaseEditeActivity activity;

	BaseEditeStateOffListener(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		this.activity.checkLogin(false);
	}

	@Override
	public void onThird() {}

	@Override
	public void onCancel() {}

}
