/*
 * Click handler that calls the settings activity's setSecondToggle with true, so it always sets
 * the value and never flips it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingSecondToggleClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingSecondToggleClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setSecondToggle(true);
	}

}
