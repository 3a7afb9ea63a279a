/*
 * On click, hides the soft keyboard and then opens the login activity for a result with request
 * code 1, passing no extras.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.launch.ActivityLauncher;

class LoginLinkClickListener implements View.OnClickListener {

	final RegistActivity activity;

	LoginLinkClickListener(RegistActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		activity.hideKeyboard();
		ActivityLauncher.launchActivityForResult(activity, LoginActivity.class.getName(), null, 1);
	}
}
