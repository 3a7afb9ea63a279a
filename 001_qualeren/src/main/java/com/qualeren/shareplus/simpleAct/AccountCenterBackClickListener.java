package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The title bar's back closes the account center.
 */
class AccountCenterBackClickListener implements View.OnClickListener {
	final AccountCenterActivity activity;

	AccountCenterBackClickListener(AccountCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
