/*
 * Click handler on the account center that opens the video list screen and then finishes the
 * account center.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class VideoListClickListener implements View.OnClickListener {

	VideoListClickListener(AccountCenterActivity activity) {
		this.activity = activity;
	}

	final AccountCenterActivity activity;

	@Override
	public void onClick(View v) {
		qualeren.addon.gesture.ActivityLauncher.startActivity(activity, VideoListActivity.class.getName());
		activity.finish();
	}

}
