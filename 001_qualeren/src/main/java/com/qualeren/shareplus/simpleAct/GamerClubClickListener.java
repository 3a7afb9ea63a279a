/*
 * Click handler on the account center that opens the GamerClub screen and then finishes the
 * account center, so that back does not return to it.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class GamerClubClickListener implements View.OnClickListener {

	GamerClubClickListener(AccountCenterActivity activity) {
		this.activity = activity;
	}

	final AccountCenterActivity activity;

	@Override
	public void onClick(View v) {
		qualeren.addon.gesture.ActivityLauncher.startActivity(activity, GamerClubActivity.class.getName());
		activity.finish();
	}

}
