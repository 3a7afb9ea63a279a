/*
 * Dialog callback whose confirm runs checkLogin(true) on the edit activity. The third-button and
 * cancel choices do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class BaseEditeStateOnListener implements DialogCallback {
	final BaseEditeActivity activity;

	BaseEditeStateOnListener(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		this.activity.checkLogin(true);
	}

	@Override
	public void onThird() {}

	@Override
	public void onCancel() {}

}
