/*
 * When the player reports a connection, it starts a new delayed-seek thread so that the 100 ms
 * wait stays off the caller's thread.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.ConnectOKListener;

class EditePlayStartListener implements ConnectOKListener {
	final QEditeActivity activity;

	EditePlayStartListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onConnectOK() {
		new EditeDelayedSeekThread(this).start();
	}

}
