/*
 * Click handler that calls the setting activity's toggleTwo with true.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class SettingToggleTwoClick implements View.OnClickListener {

	final QSettingActivity activity;

	SettingToggleTwoClick(QSettingActivity qSettingActivity) {
		activity = qSettingActivity;
	}

	@Override
	public void onClick(View v) {
		QSettingActivity.toggleTwo(activity, true);
	}

}
