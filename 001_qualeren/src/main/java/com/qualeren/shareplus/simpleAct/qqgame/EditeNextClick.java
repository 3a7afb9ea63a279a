package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditeNextClick implements View.OnClickListener {
	final QEditeActivity activity;

	EditeNextClick(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onClick(View v) {

		// A range at or above the maximum duration (the whole video) shows a tip instead of
		// clipping.
		if (activity.cutBar.getEnd() - activity.cutBar.getStart() >= activity.cutter.getDuration()) {
			activity.showAlert(3);
		} else {
			activity.playerView.stop();
			activity.startExport();
		}
	}

}
