package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

/**
 * The title bar's back leaves the settings screen.
 */
class SettingBackListener implements View.OnClickListener {
	final QSettingActivity activity;

	SettingBackListener(QSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleBack();
	}
}
