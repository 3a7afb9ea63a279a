/*
 * Passes the click to the settings activity's handleBack, leaving the back behavior entirely to
 * that method.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingItemClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingItemClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.handleBack();
	}

}
