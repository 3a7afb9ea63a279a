package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditeNextClick implements View.OnClickListener {
	final QEditeActivity activity;

	EditeNextClick(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onClick(View v) {

		// A range at or above the maximum duration shows a tip instead of clipping.
		if (activity.rangeBar.getEnd() - activity.rangeBar.getStart() >= activity.config.getMaxDuration()) {
			activity.showAlert(3);
		} else {
			activity.stopPlayer();
			activity.startClip();
		}
	}

}
