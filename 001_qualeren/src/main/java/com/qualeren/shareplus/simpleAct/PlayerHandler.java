/*
 * Handler that hides the player controls on any message, but only when state is 1 and the activity
 * is not finishing.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class PlayerHandler extends Handler {
	final PlayerActivity activity;

	PlayerHandler(PlayerActivity paramPlayerActivity) {
        this.activity = paramPlayerActivity;
    }

    public void handleMessage(Message paramMessage) {
        if ((!this.activity.isFinishing()) && (this.activity.state == 1)) {
            this.activity.hideControls();
        }
	}
}
