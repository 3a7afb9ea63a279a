/*
 * When the cut bar's start time moves, stops playback and recomputes the cut duration. The new
 * start value passed in is not used here.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnStartChangeListener;

class EditeTimeChangeListener implements OnStartChangeListener {
	final EditeActivity activity;

	EditeTimeChangeListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStartChange(long startTime) {
		// stop player when time changed
		this.activity.playerView.stop();
		this.activity.updateCutDuration();
	}
}
