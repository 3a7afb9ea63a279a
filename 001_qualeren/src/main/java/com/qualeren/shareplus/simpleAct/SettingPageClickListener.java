/*
 * Single-purpose click handler that asks the settings activity to show alert number 3 and changes
 * no state of its own.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingPageClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingPageClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Opens alert 3; ids are interpreted by SettingActivity.createDialog.
		activity.showAlert(3);
	}
}
