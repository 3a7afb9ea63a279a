package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.BufferingListener;

/**
 * Buffering shows the loading state; when it ends playback state returns and the controls
 * hide again later.
 */
class PlayerBufferingListener implements BufferingListener {
	final QPlayerActivity activity;

	PlayerBufferingListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBufferingChanged(boolean buffering) {
		if (buffering) {
			activity.applyState(2);
			return;
		}
		activity.applyState(1);
		activity.scheduleAutoHide();
	}
}
