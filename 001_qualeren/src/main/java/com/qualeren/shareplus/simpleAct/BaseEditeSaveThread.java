/*
 * Runs the activity's loadVideo off the main thread, then sends empty message 0 to its handler.
 */
package com.qualeren.shareplus.simpleAct;

class BaseEditeSaveThread extends Thread{
	final BaseEditeActivity activity;

	BaseEditeSaveThread(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.loadVideo();
		this.activity.handler.sendEmptyMessage(0);
	}
}
