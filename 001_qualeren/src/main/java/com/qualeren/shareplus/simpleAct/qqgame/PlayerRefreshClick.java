package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class PlayerRefreshClick implements View.OnClickListener {
	final QPlayerActivity activity;

	PlayerRefreshClick(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;

	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}

}
