package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.stat.StatReporter;

/**
 * Shares the recording's link to a WeChat chat: the link is fetched off the main thread (ShareUrlThread).
 */
class WeixinClickListener implements View.OnClickListener {
	final ShareActivity activity;

	WeixinClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "clickwechat");
		activity.showLocker();
		new ShareUrlThread(activity, 8).start();
	}
}
