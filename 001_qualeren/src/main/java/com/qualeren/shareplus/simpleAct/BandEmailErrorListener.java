/*
 * Maps an integer error code from the bind-email request to a message resource kept in failedMsg,
 * then hides loading and sets state 2. Callbacks that arrive while the screen is not in the
 * foreground are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

class BandEmailErrorListener extends qualeren.addon.callback2.IntEventBase {

	BandEmailErrorListener(BandEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInt(int errorCode) {
		if (activity.foreground) {
			if (errorCode == 1032) {
				activity.failedMsg = R.string.aipaipublisher_msg_net;
			} else if (errorCode == 1029) {
				activity.failedMsg = R.string.band_alert_limit;
			} else if (errorCode == 1030) {
				activity.failedMsg = R.string.band_alert_repeat;
			} else if (errorCode == 1031) {
				activity.failedMsg = R.string.band_alert_format;
			} else {
				activity.failedMsg = R.string.band_failse;
			}
			activity.hideLoading();
			activity.setState(2);
		}
	}

	final BandEmailActivity activity;

}
