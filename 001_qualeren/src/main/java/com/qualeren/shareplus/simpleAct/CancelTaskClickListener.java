package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * Cancel asks before the upload is cancelled (dialog 1).
 */
class CancelTaskClickListener implements View.OnClickListener {
	final ShareActivity activity;

	CancelTaskClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAlert(1);
	}
}
