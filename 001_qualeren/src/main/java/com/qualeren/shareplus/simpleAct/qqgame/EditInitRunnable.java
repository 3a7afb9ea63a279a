package com.qualeren.shareplus.simpleAct.qqgame;

/**
 * Posted from onCreate: sets up the editor and then its listeners, once the screen is shown.
 */
class EditInitRunnable implements Runnable {
	final QEditeActivity activity;

	EditInitRunnable(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void run() {
		if (activity.isFinishing()) {
			return;
		}
		activity.initEditor();
		activity.bindListeners();
	}
}
