/*
 * Starts playback from the play button and, if the current time lies outside the cut range, seeks
 * back to the cut start, never below 1000 ms.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditePlayClick implements View.OnClickListener {
	final QEditeActivity activity;

	EditePlayClick(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onClick(View v) {
		activity.playButton.setVisibility(View.INVISIBLE);
		activity.playerView.play();
		// A time equal to the end counts as outside the range.
		if (activity.playerView.getTime() >= activity.cutBar.getEnd()
				|| activity.playerView.getTime() < activity.cutBar.getStart()) {
			activity.playerView.seekTo(Math.max(1000, (int) activity.cutBar
					.getStart()));
		}
	}

}
