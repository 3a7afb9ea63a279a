package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.manager.ShareManager;
import qualeren.addon.stat.StatReporter;

/**
 * Shares to Tencent Weibo (2) through the server when the account is bound, else opens the sign-in.
 */
class TengxunClickListener implements View.OnClickListener {
	final ShareActivity activity;

	TengxunClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "clicktencentweibo");
		if (ShareManager.getInstance().isBound(2)) {
			ShareActivity.showFlagResult(activity, 2);
		} else {
			ShareSdk.getInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 2);
		}
	}
}
