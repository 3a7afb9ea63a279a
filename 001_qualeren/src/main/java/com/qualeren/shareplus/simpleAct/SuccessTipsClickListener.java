/*
 * A click opens WebVideoActivity on the host's container activity through ActivityLauncher,
 * passing the draft's play URL under the extra "startUrl".
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import android.os.Bundle;

import qualeren.addon.gesture.ActivityLauncher;

/**
 * The published tip opens the recording's page.
 */
class SuccessTipsClickListener implements View.OnClickListener {
	final ShareActivity activity;

	/**
	 * Keeps the share screen whose shareInfo supplies that draft.
	 */
	SuccessTipsClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		extras.putString("startUrl", activity.shareInfo.getDraft().getPlayUrl());
		ActivityLauncher.startActivityWithExtras(activity.getContainerActivity(), WebVideoActivity.class.getName(), extras);
	}
}
