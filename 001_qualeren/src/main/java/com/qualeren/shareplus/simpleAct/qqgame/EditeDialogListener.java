/*
 * Dialog callback whose confirm sends the edit screen back to the video list; cancel leaves
 * everything unchanged.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.videolist.DialogCallback;

class EditeDialogListener implements DialogCallback {
	final QEditeActivity activity;

	EditeDialogListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		activity.returnToList();
	}

}
