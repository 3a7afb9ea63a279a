package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.stat.StatReporter;

/**
 * Shares the recording's link to a QQ chat: the link is fetched off the main thread (ShareUrlThread).
 */
class QqClickListener implements View.OnClickListener {
	final ShareActivity activity;

	QqClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "shareqfriend");
		activity.showLocker();
		new ShareUrlThread(activity, 32).start();
	}
}
