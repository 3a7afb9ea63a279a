/*
 * Click handler that calls the setting activity's toggleThree with true.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class SettingToggleThreeClick implements View.OnClickListener {

	final QSettingActivity activity;

	SettingToggleThreeClick(QSettingActivity settingActivity) {
		activity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		QSettingActivity.toggleThree(activity, true);
	}

}
