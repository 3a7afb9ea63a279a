package com.qualeren.shareplus.simpleAct;

class BaseEditeHideListener implements qualeren.addon.support.DialogCallback {

	BaseEditeHideListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		// Confirming the dialog disables the activity's controls; deny and cancel change nothing.
		activity.setEnabledState(false);
	}

	@Override
	public void onDeny() {
	}

	@Override
	public void onCancel() {
	}

	final BaseEditeActivity activity;

}
