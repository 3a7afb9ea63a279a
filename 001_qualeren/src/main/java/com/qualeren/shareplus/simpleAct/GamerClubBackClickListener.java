package com.qualeren.shareplus.simpleAct;

import android.view.View;

/**
 * The title bar's back closes the gamer club.
 */
class GamerClubBackClickListener implements View.OnClickListener {
	final GamerClubActivity activity;

	GamerClubBackClickListener(GamerClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
