/*
 * When the player stops, hides the playhead, shows the play button and posts a video-size refresh.
 * It then rewinds to the cut start (never below 1000) in cutting state, and does nothing once the
 * activity is finishing.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.StopListener;

class EditeSeekbarListener implements StopListener {
	final EditeActivity activity;

	EditeSeekbarListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStop() {
		if(!this.activity.isFinishing()) {
			this.activity.cutBar.setPlayheadVisible(false);
			this.activity.playButton.setVisibility(View.VISIBLE);
			this.activity.playButton.post(new EditePlayheadRunnable(this));

			this.activity.playerView.seekTo(Math.max(1000, (int) this.activity.cutBar.getStart()));
			this.activity.isCutting = true;
		}
	}
}
