/*
 * Turns message 0, sent from a background countdown, into the web screen's onTimeout on the main
 * thread; other message codes do nothing.
 */
package com.qualeren.shareplus.baseAct;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TimeoutHandler extends Handler {
	final WebViewActivity activity;

	TimeoutHandler(WebViewActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.onTimeout();
		}
	}
}
