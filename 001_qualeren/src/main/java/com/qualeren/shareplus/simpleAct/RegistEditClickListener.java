package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The edit button opens the name dialog (3).
 */
class RegistEditClickListener implements View.OnClickListener {
	final RegistActivity activity;

	RegistEditClickListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAlert(3);
	}
}
