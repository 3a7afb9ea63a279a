/*
 * Click handler that calls the setting activity's toggleOne with true.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class SettingToggleOneClick implements View.OnClickListener {

	final QSettingActivity activity;

	SettingToggleOneClick(QSettingActivity qSettingActivity) {
		activity = qSettingActivity;
	}

	@Override
	public void onClick(View v) {
		QSettingActivity.toggleOne(activity, true);
	}

}
