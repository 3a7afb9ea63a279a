/*
 * Handles the publish callbacks for the edit screen: progress is ignored, an error unlocks the
 * screen and shows alert 1, and completion unlocks it and returns to the video list.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.model.PublishErrorListener;
import qualeren.addon.model.PublishProgressListener;
import qualeren.addon.model.PublishDoneListener;

class EditeCallbackListener implements PublishProgressListener, PublishErrorListener,
		PublishDoneListener {
	final QEditeActivity activity;

	EditeCallbackListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;

	}

	@Override
	public void onProgress(int current, int total) {
	}

	@Override
	public void onError(int code, int extra, String message) {
		activity.unlockScreen();
		activity.showAlert(1);
	}

	@Override
	public void onDone(Object bean) {
		activity.unlockScreen();
		activity.returnToList();
	}

}
