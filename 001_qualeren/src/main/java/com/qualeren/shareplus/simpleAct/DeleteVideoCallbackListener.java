/*
 * Dialog callback for deleting the video: confirming starts a background delete of
 * activity.videoDir and records a "delvideo" event; the third button and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.media3.Draft;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.dialog2.DialogCallback;

class DeleteVideoCallbackListener implements DialogCallback{
	
	final EditeActivity activity;

	DeleteVideoCallbackListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		Draft.deleteInBackground(activity.videoDir, 0, true);
		StatReporter.recordEvent(activity.getApplicationContext(), "delvideo");
	}

	@Override
	public void onThird() {
		//EMPTY
	}

	@Override
	public void onCancel() {
		//EMPTY
	}
	
}
