/*
 * Counts down once per second on the edit screen by reposting itself on the handler every 1000 ms.
 * Each run decrements the screen's countdown field: from 3 it shows "2" plus a suffix, and from 1
 * it reaches 0 and goes to share.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.widget.TextView;

import net.qualeren.addon.R;

class BaseEditeCountdownTask implements Runnable {

	BaseEditeCountdownTask(BaseEditeActivity activity, TextView countdownView, Handler handler) {
		this.activity = activity;
		this.countdownView = countdownView;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Once the screen is destroyed nothing is reposted, which ends the chain.
		if (!activity.destroyed) {
			((BaseEditeActivity) activity).countdown--;
			if (((BaseEditeActivity) activity).countdown > 0) {
				countdownView.setText(String.valueOf(((BaseEditeActivity) activity).countdown) + activity.getString(R.string.aipaipublisher_upload_3s));
				handler.postDelayed(this, 1000L);
			} else {
				// Only state 4 cancels the dialog before goToShare.
				if (activity.state == 4) {
					activity.alertDialog.cancel();
				}
				activity.goToShare();
			}
		}
	}

	final BaseEditeActivity activity;
	final TextView countdownView;
	final Handler handler;

}
