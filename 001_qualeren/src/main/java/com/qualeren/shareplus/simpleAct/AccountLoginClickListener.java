/*
 * Shows alert 4 on the account screen when the SDK reports isAdReady(1); otherwise starts a share
 * of type 1 from the screen's container activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class AccountLoginClickListener implements View.OnClickListener {

	AccountLoginClickListener(AccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (qualeren.addon.account.ShareSdk.getInstance().isAdReady(1)) {
			activity.showAlert(4);
		} else {
			qualeren.addon.share.ShareManager.getInstance().share(activity.getContainerActivity(), activity.getPackageContext(), 1);
		}
	}

	final AccountActivity activity;

}
