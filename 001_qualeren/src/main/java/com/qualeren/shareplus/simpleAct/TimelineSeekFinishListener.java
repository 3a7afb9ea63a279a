/*
 * When a timeline seek finishes, stops the player and then updates the trim state and time text,
 * the same steps TimelineSeekListener takes on each seek.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.privetixPublisher.component.SeekFinishListener;

class TimelineSeekFinishListener implements SeekFinishListener{
	final EditeActivity activity;

	TimelineSeekFinishListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSeekFinish(long t) {
		activity.player.stop();	
		activity.updateTrimState();
		activity.updateTimeText();
	}
	
}
