package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.launch.ActivityLauncher;

/**
 * The share button: opens the share screen for the played item's directory.
 */
class PlayerShareClickListener implements View.OnClickListener {
	final PlayerActivity activity;

	PlayerShareClickListener(PlayerActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Bundle args = new Bundle();
		args.putString("dir", this.activity.dirPath);
		ActivityLauncher.launchActivityWithExtras(this.activity, ShareActivity.class.getName(), args);
	}
}
