/*
 * Starts playback from the play button, showing the playhead and hiding the button. It first seeks
 * back to the cut start when the editor is in cutting state or the playhead lies outside the
 * selected range.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EditePlayToggleClickListener implements View.OnClickListener {
	final EditeActivity activity;

	EditePlayToggleClickListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.cutBar.setPlayheadVisible(true);
		this.activity.playButton.setVisibility(View.INVISIBLE);
		this.activity.playerView.play();

		if (this.activity.isCutting) {
			// play from start
			this.activity.playerView.seekTo(Math.max(1000, (int) this.activity.cutBar.getStart()));
		}
		else if (this.activity.playerView.getTime() >= this.activity.cutBar.getEnd()
				|| this.activity.playerView.getTime() < this.activity.cutBar.getStart()) {
			// the current playhead is out of the play range, re-seek to start time
			this.activity.playerView.seekTo(Math.max(1000, (int) this.activity.cutBar.getStart()));
		}
		// un-cutting
		this.activity.isCutting = false;
	}
}
