/*
 * On confirm, calls deleteAsync for the media at the cutter's directory, then leaves the player
 * with a back press; cancel does nothing.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.videolist.DialogCallback;

class PlayerDialogConfirmListener implements DialogCallback {
	final QPlayerActivity activity;

	PlayerDialogConfirmListener(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onConfirm() {
		MediaItem.deleteAsync(activity.cutter.getDir(), 0, false);

		activity.onBackPressed();
	}

}
