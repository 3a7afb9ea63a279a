/*
 * On click, pauses playback, hides the cut bar's playhead and shows the play button. It then posts
 * a runnable that refreshes the video size after these view changes are processed.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EditePlayClickListener implements View.OnClickListener {
	final EditeActivity activity;

	EditePlayClickListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.playerView.pause();
		this.activity.cutBar.setPlayheadVisible(false);
		this.activity.playButton.setVisibility(View.VISIBLE);
		this.activity.playButton.post(new EditePlayClickPostRunnable(this));
	}
}
