package com.qualeren.shareplus.simpleAct;

import android.view.View;

import net.qualeren.addon.R;

class BandEmailCheckClickListener implements View.OnClickListener {

	BandEmailCheckClickListener(BandEmailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String email = activity.emailEditText.getText().toString();
		// Blank input is cleared and reported as empty. The validator checks the trimmed text,
		// and the same trimmed address is submitted.
		if (email != null && email.trim().length() > 0) {
			boolean valid = new qualeren.addon.toolkit.EmailValidator().isValidEmail(email.trim());
			if (!valid) {
				activity.redTips.showMessage(R.string.band_alert_format, 3000);
			} else {
				activity.bindEmail(email.trim());
			}
		} else {
			activity.emailEditText.setText("");
			activity.redTips.showMessage(R.string.band_alert_empty, 3000);
		}
	}

	final BandEmailActivity activity;

}
