package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The title bar's back closes the share screen.
 */
class BackClickListener implements View.OnClickListener {
	final ShareActivity activity;

	BackClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
