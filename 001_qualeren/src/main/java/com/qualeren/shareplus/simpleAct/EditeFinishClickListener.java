/*
 * On click, stops and releases the preview player and finishes the edit activity. It then opens
 * PlayerActivity with the activity's directory under the key "dir".
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.launch.ActivityLauncher;

class EditeFinishClickListener implements View.OnClickListener {
	final EditeActivity activity;

	EditeFinishClickListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.playerView.stop();
		this.activity.playerView.release();

		this.activity.finish();

		Bundle b = new Bundle();
		b.putString("dir", this.activity.directory);
		ActivityLauncher.launchActivityWithExtras(
				this.activity, PlayerActivity.class.getName(), b);
	}
}
