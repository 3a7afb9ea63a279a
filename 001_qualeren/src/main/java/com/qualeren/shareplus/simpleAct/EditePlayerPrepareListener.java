package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.ConnectOKListener;

class EditePlayerPrepareListener implements ConnectOKListener {
	final EditeActivity activity;

	EditePlayerPrepareListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConnectOK() {
		// seek to the position of start time, should wait a while
		new EditeSeekThread(this).start();
	}
}
