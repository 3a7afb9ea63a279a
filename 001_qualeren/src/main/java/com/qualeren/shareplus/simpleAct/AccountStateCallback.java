package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharetask.StateListener;

class AccountStateCallback extends StateListener {

	final AccountActivity activity;

	AccountStateCallback(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onState(int state) {
		// The state value is ignored; every change refreshes the bind status.
		activity.updateBindStatus();
	}

}
