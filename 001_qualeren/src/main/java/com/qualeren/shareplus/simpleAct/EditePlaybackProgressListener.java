/*
 * Keeps the cut bar in step with playback by scaling each progress fraction by the bar's total
 * into a position. Once the player time reaches the cut end, it pauses, shows the play button and
 * enters cutting state.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.PlayProgressListener;

class EditePlaybackProgressListener implements PlayProgressListener {
	final EditeActivity activity;

	EditePlaybackProgressListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPlayProgress(float progress) {
		if(!this.activity.isFinishing()) {
			// Example: a total of 60000 and progress 0.25 give a position of 15000.
			long position = (long) (this.activity.cutBar.getTotal() * progress);

			this.activity.cutBar.setProgress(position);
			if (this.activity.playerView.getTime() >= this.activity.cutBar.getEnd()) {
				// pause the playback
				this.activity.playerView.pause();
				this.activity.cutBar.setPlayheadVisible(false);
				this.activity.playButton.setVisibility(View.VISIBLE);
				// go to cutting status
				this.activity.isCutting = true;
			}
		}
	}
}
