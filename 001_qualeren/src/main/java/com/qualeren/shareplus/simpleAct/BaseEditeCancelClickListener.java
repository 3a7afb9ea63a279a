/*
 * Click handler that cancels the edit screen's shared alert dialog and does nothing else.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeCancelClickListener implements View.OnClickListener {

	BaseEditeCancelClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.alertDialog.cancel();
	}

	final BaseEditeActivity activity;

}
