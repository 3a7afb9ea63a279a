/*
 * Runs the edit screen's upload on its own thread, then sends the empty message 0 to the screen's
 * handler.
 */
package com.qualeren.shareplus.simpleAct;

class UploadThread extends Thread {

	UploadThread(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		activity.upload();

		((BaseEditeActivity) activity).handler.sendEmptyMessage(0);
	}

	final BaseEditeActivity activity;

}
