package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The gamer club's "my videos" tab, as the account center's VideoListClickListener.
 */
class GamerClubVideoListClickListener implements View.OnClickListener {
	final GamerClubActivity activity;

	GamerClubVideoListClickListener(GamerClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens the video list and finishes the club, so back does not return to it.
		qualeren.addon.gesture.ActivityLauncher.startActivity(activity, VideoListActivity.class.getName());
		activity.finish();
	}
}
