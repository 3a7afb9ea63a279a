package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The "open" link under the title: shows the intro input in its place.
 */
class BaseEditeOpenClickListener implements View.OnClickListener {
	final BaseEditeActivity activity;

	BaseEditeOpenClickListener(BaseEditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showIntroInput();
	}
}
