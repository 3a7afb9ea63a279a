/*
 * Handles every message the same way, whatever its what value. Unless the screen is destroyed, it
 * marks the screen started, hides the locker layout, then fills the views and binds the listeners
 * in that order.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaseEditeHandler extends Handler {

	BaseEditeHandler(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!activity.destroyed) {
			activity.hasStarted = true;
			((BaseEditeActivity) activity).lockerLayout.setVisibility(View.GONE);
			activity.fillViews();
			activity.initListeners();
		}
	}

	final BaseEditeActivity activity;

}
