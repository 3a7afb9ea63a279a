/*
 * Dialog callback that on confirm calls deleteAsync for the activity's directory with arguments 0
 * and true. Third and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;
import qualeren.addon.cache2.MediaItem;

class EditeSaveListener implements DialogCallback {
	final EditeActivity activity;

	EditeSaveListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		MediaItem.deleteAsync(this.activity.directory, 0, true);
	}

	@Override
	public void onThird() {

	}

	@Override
	public void onCancel() {

	}
}
