/*
 * Click handler that calls the settings activity's setFirstToggle with true, so it always sets the
 * value and never flips it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingFirstToggleClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingFirstToggleClickListener(SettingActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		activity.setFirstToggle(true);
	}
}
