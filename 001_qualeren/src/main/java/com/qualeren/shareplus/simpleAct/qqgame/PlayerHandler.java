package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Handler;
import android.os.Message;

/**
 * The auto-hide countdown ran out: hides the controls, but only while playing (state 1).
 */
class PlayerHandler extends Handler {
	final QPlayerActivity activity;

	PlayerHandler(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!activity.isFinishing() && activity.state == 1) {
			activity.hideControls();
		}
	}
}
