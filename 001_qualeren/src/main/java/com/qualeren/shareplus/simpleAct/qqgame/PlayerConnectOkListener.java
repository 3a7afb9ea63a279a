package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.ConnectOKListener;

/**
 * The video is open: landscape for a wide picture, portrait otherwise, and playback starts.
 */
class PlayerConnectOkListener implements ConnectOKListener {
	final QPlayerActivity activity;

	PlayerConnectOkListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConnectOK() {
		if (activity.playerView.getVideoWidth() > activity.playerView.getVideoHeight()) {
			activity.setRequestedOrientation(0);
		} else {
			activity.setRequestedOrientation(1);
		}
		activity.applyState(1);
		activity.scheduleAutoHide();
		activity.playerView.play();
	}
}
