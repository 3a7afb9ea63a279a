/*
 * Dialog callback for the edit screen: cancel does nothing, and confirm stops the player before
 * starting the export.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.videolist.DialogCallback;

class EditeDialogConfirmListener implements DialogCallback {
	final QEditeActivity activity;

	EditeDialogConfirmListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		activity.playerView.stop();
		activity.startExport();
	}

}
