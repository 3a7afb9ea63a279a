/*
 * Maps task state changes onto the share activity: state 1 calls showStateOne, state 2 calls
 * showStateTwo, and any other value is ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.sharetask.StateListener;

class ShareStateCallback extends StateListener {

	final ShareActivity activity;

	ShareStateCallback(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onState(int state) {
		if (state == 1) {
			activity.showStateOne();
			return;
		}
		if (state == 2) {
			activity.showStateTwo();
			return;
		}
	}
}
