/*
 * Click handler that asks the video list activity to refresh.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class VideoListRefreshClick implements View.OnClickListener {

	final VideoListAct activity;

	VideoListRefreshClick(VideoListAct videoListAct) {
		activity = videoListAct;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}

}
