/*
 * Click handler that calls the settings activity's setThirdToggle with true, so it always sets the
 * value and never flips it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingThirdToggleClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingThirdToggleClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setThirdToggle(true);
	}

}
