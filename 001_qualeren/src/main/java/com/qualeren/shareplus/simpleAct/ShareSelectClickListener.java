/*
 * Click handler that shows the share activity's alert 1, leaving the alert's content to the
 * activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class ShareSelectClickListener implements View.OnClickListener {

	final ShareActivity activity;

	ShareSelectClickListener(ShareActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void onClick(View view) {
		activity.showAlert(1);
	}
}
