/*
 * Flips password visibility in the registration activity by passing the negation of its current
 * passwordVisible flag to setPasswordShown.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class PasswordToggleClickListener implements View.OnClickListener {

	final RegistActivity activity;

	PasswordToggleClickListener(RegistActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		activity.setPasswordShown(!activity.passwordVisible);
	}
}
