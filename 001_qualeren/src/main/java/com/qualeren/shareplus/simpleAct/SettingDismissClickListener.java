/*
 * Cancels the settings activity's alert dialog on click, behaving the same as
 * SettingCancelClickListener.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingDismissClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingDismissClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.alertDialog.cancel();
	}

}
