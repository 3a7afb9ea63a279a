/*
 * A confirm click moves the edit screen on through goNext, but only while its mode is 0.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeConfirmClickListener implements View.OnClickListener {

	BaseEditeConfirmClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.mode == 0) {
			activity.goNext();
		}
	}

	final BaseEditeActivity activity;

}
