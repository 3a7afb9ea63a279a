/*
 * Handles the message LoadMediaThread sends. Unless the activity is destroyed, it sets
 * initialized, then sets up the editor, binds listeners and hides the locker, in that order.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;

class PlaybackHandler extends Handler{
	final EditeActivity2 activity;

	PlaybackHandler(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(!activity.destroyed){
			activity.initialized = true;
			activity.setupEditor();
			activity.bindListeners();
			activity.hideLocker();
		}
	}
}
