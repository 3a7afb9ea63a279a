/*
 * Click handler that only cancels the settings activity's current alert dialog, with no other
 * change to settings.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SettingCancelClickListener implements View.OnClickListener {

	final SettingActivity activity;

	SettingCancelClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.alertDialog.cancel();
	}

}
