/*
 * While the bind-email activity is locked, maps an error code to its failure message and then
 * hides loading and shows alert 2. Codes 1029 to 1032 each have their own message, and any other
 * code gets the generic one.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

class BandEmailErrorCallback extends qualeren.addon.callback.IntCallback {
	final BandEmailActivity activity;

	BandEmailErrorCallback(BandEmailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onInt(int errorType) {
		// Codes that arrive when the activity is not locked are dropped, so nothing on screen
		// changes.
		if(activity.locked) {
			if(errorType == 1032){
				activity.failedMsg = R.string.aipaipublisher_msg_net;
			}
			else if(errorType == 1029){
				activity.failedMsg = R.string.band_alert_limit;
			}
			else if(errorType == 1030){
				activity.failedMsg = R.string.band_alert_repeat;
			}
			else if(errorType == 1031){
				activity.failedMsg = R.string.band_alert_format;
			}
			else{
				activity.failedMsg = R.string.band_failse;
			}

			activity.hideLoading();
			activity.showAlert(2);
		}
	}

}
