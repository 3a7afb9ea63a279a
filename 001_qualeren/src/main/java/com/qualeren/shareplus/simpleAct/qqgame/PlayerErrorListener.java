package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.ErrorListener;

/**
 * Every player error shows the error state (and its message).
 */
class PlayerErrorListener implements ErrorListener {
	final QPlayerActivity activity;

	PlayerErrorListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int what, int extra) {
		activity.applyState(3);
	}
}
