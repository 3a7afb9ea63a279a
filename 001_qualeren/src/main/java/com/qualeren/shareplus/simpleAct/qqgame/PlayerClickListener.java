package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

/**
 * A tap on the picture shows the controls (hidden again 2 s later) or hides them at once.
 */
class PlayerClickListener implements View.OnClickListener {
	final QPlayerActivity activity;

	PlayerClickListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.controlsHidden) {
			activity.showControls();
			activity.scheduleAutoHide();
		} else {
			activity.hideControls();
		}
	}
}
