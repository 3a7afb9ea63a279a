/*
 * Dialog callback whose confirm action disables the edit screen through setEnabledState(false);
 * the third and cancel buttons do nothing.
 */
package com.qualeren.shareplus.simpleAct;

class BaseEditeHideListener implements qualeren.addon.dialog2.DialogCallback {

	BaseEditeHideListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.setEnabledState(false);
	}

	@Override
	public void onThird() {
	}

	@Override
	public void onCancel() {
	}

	final BaseEditeActivity activity;

}
