package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

/**
 * Toggles between paused (0) and playing (1); taps while buffering or in error do nothing.
 */
class PlayerPlayClickListener implements View.OnClickListener {
	final QPlayerActivity activity;

	PlayerPlayClickListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.state == 0) {
			activity.applyState(1);
			activity.scheduleAutoHide();
			activity.playerView.play();
		} else if (activity.state == 1) {
			activity.applyState(0);
			activity.lastTapMillis = 0;
			activity.playerView.pause();
		}
	}
}
