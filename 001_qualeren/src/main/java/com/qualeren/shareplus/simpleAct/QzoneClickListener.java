package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.stat.StatReporter;

/**
 * Shares the recording's link to Qzone: the link is fetched off the main thread (ShareUrlThread).
 */
class QzoneClickListener implements View.OnClickListener {
	final ShareActivity activity;

	QzoneClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(activity.getPackageContext(), "clickqzone");
		activity.showLocker();
		new ShareUrlThread(activity, 4).start();
	}
}
