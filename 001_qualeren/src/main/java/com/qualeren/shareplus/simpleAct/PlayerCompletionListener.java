/*
 * When playback completes and the activity is not finishing, hides the playhead and shows the play
 * button. It posts a deferred refresh, seeks back to the trim start (at least 1000 ms) and sets
 * needSeekToStart for the next play.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.CompletionListener;

class PlayerCompletionListener implements CompletionListener{

	final EditeActivity activity;

	PlayerCompletionListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onCompletion() {
		if(!activity.isFinishing()){
			activity.timelineBar.setPlayheadVisible(false);
			activity.playButton.setVisibility(View.VISIBLE);
			activity.playButton.post(new PlayerCompletionResetRunnable(this));
			activity.player.seekTo(Math.max(1000, (int)activity.timelineBar.getStart()));
			activity.needSeekToStart = true;
		}
	}
	
}
