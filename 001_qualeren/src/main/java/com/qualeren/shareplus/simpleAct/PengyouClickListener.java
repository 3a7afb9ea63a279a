package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.stat.StatReporter;

/**
 * Shares the recording's link to the WeChat timeline: the link is fetched off the main thread (ShareUrlThread).
 */
class PengyouClickListener implements View.OnClickListener {
	final ShareActivity activity;

	PengyouClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "clickwechattimeline");
		activity.showLocker();
		new ShareUrlThread(activity, 16).start();
	}
}
