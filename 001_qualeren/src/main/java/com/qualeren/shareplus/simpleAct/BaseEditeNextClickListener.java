/*
 * A next click runs goNext on the edit screen only when its mode is 0, the same check the confirm
 * handler makes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeNextClickListener implements View.OnClickListener {

	BaseEditeNextClickListener(BaseEditeActivity activity) {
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
