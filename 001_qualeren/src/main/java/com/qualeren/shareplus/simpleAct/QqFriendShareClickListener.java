/*
 * Handles the QQ friend share button: it records a "shareqfriend" stat event, shows the activity's
 * loading indicator, then starts a background thread whose result comes back through the
 * activity's message handler.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.cache.RecordManager;
import qualeren.addon.stat.StatReporter;

class QqFriendShareClickListener implements View.OnClickListener {

	final ShareActivity activity;


	QqFriendShareClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		StatReporter.recordEvent(RecordManager.getInstance().getContext(), "shareqfriend");
		activity.showLoading(-1);
		new QqFriendShareThread(this).start();
	}

}
