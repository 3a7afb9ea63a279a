package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.manager.ShareManager;
import qualeren.addon.stat.StatReporter;

/**
 * Shares to Sina Weibo (1) through the server when the account is bound, else opens the sign-in.
 */
class XinlangClickListener implements View.OnClickListener {
	final ShareActivity activity;

	XinlangClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "clicksina");
		if (ShareManager.getInstance().isBound(1)) {
			ShareActivity.showFlagResult(activity, 1);
		} else {
			ShareSdk.getInstance().show(activity.getContainerActivity(), activity.getPackageContext(), 1);
		}
	}
}
