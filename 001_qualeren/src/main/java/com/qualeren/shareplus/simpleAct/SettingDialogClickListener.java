/*
 * On click, asks the settings activity to show its dialog by calling showDialog with true.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingDialogClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingDialogClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showDialog(true);
	}
}
