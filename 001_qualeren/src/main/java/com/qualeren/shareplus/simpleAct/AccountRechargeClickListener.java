/*
 * Handles a click on the account screen. If the current share session reports flag 2 as enabled,
 * it shows the activity's alert 5; otherwise it asks the notice manager to show its notice over
 * the container activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.notice.NoticeManager;

class AccountRechargeClickListener implements View.OnClickListener {
	final AccountActivity activity;

	AccountRechargeClickListener(AccountActivity activity) {
		this.activity = activity;
	}



	@Override
	public void onClick(View v) {
		if(ShareSession.getCurrent().isEnabled(2)){
			this.activity.showAlert(5);
		}
		else{
			NoticeManager.getInstance().show(this.activity.getContainerActivity(), this.activity.getPackageContext());
		}
	}
}
