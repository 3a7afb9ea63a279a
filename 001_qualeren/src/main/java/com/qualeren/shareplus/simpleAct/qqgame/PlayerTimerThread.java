package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Message;

class PlayerTimerThread extends Thread {
	final QPlayerActivity activity;

	PlayerTimerThread(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;
	}

	@Override
	public void run() {
		// count the delay down in 500 ms steps, then notify the handler
		while (activity.lastTapMillis > 0) {
			try {
				sleep(500);

				// Only reduced after a full sleep, so an interrupt does not shorten the delay.
				activity.lastTapMillis = activity.lastTapMillis - 500;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

		activity.hideHandler.sendMessage(new Message());

	}
};
