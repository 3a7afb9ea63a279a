/*
 * Click handler that first cancels the registration activity's current alert dialog and then moves
 * the activity on to its next step.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class CancelDialogRetryClickListener implements View.OnClickListener {

	final RegistActivity activity;

	CancelDialogRetryClickListener(RegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.alertDialog.cancel();
		activity.goNext();
	}
}
