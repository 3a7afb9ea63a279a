/*
 * A refresh click forwards to the static BaseEditeActivity.refreshData, passing the screen this
 * handler was built with.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeRefreshClickListener implements View.OnClickListener {

	BaseEditeRefreshClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BaseEditeActivity.refreshData(activity);
	}

	final BaseEditeActivity activity;

}
