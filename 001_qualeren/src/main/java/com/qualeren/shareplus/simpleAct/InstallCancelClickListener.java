/*
 * Closes the share screen's install dialog by cancelling activity.alertDialog, which must already
 * exist when the button is tapped.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The install dialog's cancel closes it.
 */
class InstallCancelClickListener implements View.OnClickListener {
	final ShareActivity activity;

	InstallCancelClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alertDialog.cancel();
	}
}
