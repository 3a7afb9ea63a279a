/*
 * Handles a click on the account screen: when ShareSdk.isAdReady(2) is true it shows alert 5,
 * otherwise it starts sharing through ShareManager with type 2 from the container activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.share.ShareManager;

class AccountActionClickListener implements View.OnClickListener{
	
	final AccountActivity activity;

	AccountActionClickListener(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(ShareSdk.getInstance().isAdReady(2)){
			activity.showAlert(5);
		}else{
			ShareManager.getInstance().share(activity.getContainerActivity(), activity.getPackageContext(), 2);
		}
	}
	
}
