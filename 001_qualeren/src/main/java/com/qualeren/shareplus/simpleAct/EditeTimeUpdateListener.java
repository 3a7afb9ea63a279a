/*
 * When the cut bar's end time moves, stops playback and recomputes the cut duration. The new end
 * value passed in is not used.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnEndChangeListener;

class EditeTimeUpdateListener implements OnEndChangeListener {
	final EditeActivity activity;

	EditeTimeUpdateListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEndChange(long endTime) {
		// stop player when time changed
		this.activity.playerView.stop();
		this.activity.updateCutDuration();
	}
}
