/*
 * Dialog callback whose confirm action enables the edit screen through setEnabledState(true); the
 * third and cancel buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

class BaseEditeShowListener implements qualeren.addon.dialog2.DialogCallback {

	BaseEditeShowListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.setEnabledState(true);
	}

	@Override
	public void onThird() {
	}

	@Override
	public void onCancel() {
	}

	final BaseEditeActivity activity;

}
