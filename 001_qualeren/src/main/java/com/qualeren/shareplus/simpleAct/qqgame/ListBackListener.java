package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

/**
 * The title bar's back: closes the video list.
 */
class ListBackListener implements View.OnClickListener {
	final VideoListAct activity;

	ListBackListener(VideoListAct activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
