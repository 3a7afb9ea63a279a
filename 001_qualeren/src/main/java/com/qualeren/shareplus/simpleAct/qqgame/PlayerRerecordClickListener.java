package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

/**
 * "Re-record" asks for confirmation before the recording is dropped.
 */
class PlayerRerecordClickListener implements View.OnClickListener {
	final QPlayerActivity activity;

	PlayerRerecordClickListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showRerecordDialog();
	}
}
