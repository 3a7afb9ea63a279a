/*
 * Click handler that closes the edit page through the activity's closePage, whichever view it is
 * attached to.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BaseEditeActionClickListener implements View.OnClickListener {
	final BaseEditeActivity activity;

	BaseEditeActionClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		//点击关闭直接推出页面
		this.activity.closePage();
	}

}
