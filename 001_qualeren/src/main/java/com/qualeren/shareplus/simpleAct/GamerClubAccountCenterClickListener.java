package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.account.RecordController;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.host.AddonHost;

/**
 * The gamer club's "account center" tab: the account center page of this game, as the video
 * list's VideoListAccountCenterClickListener opens it.
 */
class GamerClubAccountCenterClickListener implements View.OnClickListener {
	final GamerClubActivity activity;

	GamerClubAccountCenterClickListener(GamerClubActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int level = RecordController.getMainInstance().getLevel();
		Bundle bundle = new Bundle();
		bundle.putString("startUrl", "http://m.videoshare.example/mobile/sdk/index_appId-" + level + ".html");
		if (!AddonHost.isAccelerated()) {
			bundle.putIntArray("window_flag_array", new int[] { 16777216 });
		}
		ActivityLauncher.startActivityWithExtras(activity, AccountCenterActivity.class.getName(), bundle);
		activity.finish();
	}
}
