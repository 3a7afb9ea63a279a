/*
 * Cancels the alert, hides the locker and clears waitingLoginShare, then starts the login screen
 * for a result with request code 1. The stored "b" preference is added as stringBid when it is
 * present.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

class BaseEditeLoginClickListener implements View.OnClickListener {

	BaseEditeLoginClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alertDialog.cancel();
		activity.hideLocker();
		((BaseEditeActivity) activity).waitingLoginShare = false;
		Bundle extras = new Bundle();
		String bid = new qualeren.addon.prefs.PrefStore().get("b");
		if (bid != null) {
			extras.putString("stringBid", bid);
		}
		qualeren.addon.launch.ActivityLauncher.launchActivityForResult(activity, LoginActivity.class.getName(), extras,
				1);
	}

	final BaseEditeActivity activity;

}
