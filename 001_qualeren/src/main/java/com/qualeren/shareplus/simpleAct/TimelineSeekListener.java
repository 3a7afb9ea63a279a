/*
 * On each timeline seek, stops the player first and then updates the trim state and the time text,
 * matching the seek-finish listener.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.privetixPublisher.component.SeekListener;

class TimelineSeekListener implements SeekListener{
	final EditeActivity activity;

	TimelineSeekListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSeek(long t) {
		activity.player.stop();
		activity.updateTrimState();
		activity.updateTimeText();
	}
	
}
