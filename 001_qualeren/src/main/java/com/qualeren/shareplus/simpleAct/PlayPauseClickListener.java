/*
 * Pauses the player, hides the playhead and shows the play button. It then posts a reset runnable
 * to the button so the player refresh runs later on the UI thread, after this click returns.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * 播放暂停
 *
 */
class PlayPauseClickListener implements View.OnClickListener{
	
	final EditeActivity activity;
	
	PlayPauseClickListener(EditeActivity activity){
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.player.pause();
		activity.timelineBar.setPlayheadVisible(false);
		activity.playButton.setVisibility(View.VISIBLE);
		activity.playButton.post(new PlayPauseResetRunnable(this));
	}
	
}
