/*
 * Cancels the alert and starts the login wait. It sets waitingLogin so the login-state listener
 * handles the result, then asks the account manager to log in.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeRetryClickListener implements View.OnClickListener {

	BaseEditeRetryClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alertDialog.cancel();
		activity.startLoginWait();
		((BaseEditeActivity) activity).waitingLogin = true;
		qualeren.addon.account.AccountManager.getInstance().login(qualeren.addon.account.ShareSdk.getInstance().getContext());
	}

	final BaseEditeActivity activity;

}
