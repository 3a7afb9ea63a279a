package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.StopListener;

/**
 * Playback stopped: back to the paused state, and the auto-hide countdown ends.
 */
class PlayerStopListener implements StopListener {
	final QPlayerActivity activity;

	PlayerStopListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStop() {
		activity.applyState(0);
		activity.lastTapMillis = 0;
	}
}
