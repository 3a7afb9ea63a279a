/*
 * Hands playback to PlayerActivity. It packs the directory, the first-play and first-edit flags
 * and the current time into a bundle, then stops and releases this player, launches the activity
 * and finishes this one.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.gesture.ActivityLauncher;

class PlayerLaunchClickListener implements View.OnClickListener{
	
	final EditeActivity activity;

	PlayerLaunchClickListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("dir", activity.videoDir);
		bundle.putBoolean("firstPlay", activity.firstPlay);
		bundle.putBoolean("firstEdite", activity.firstEdite);
		bundle.putInt("video_time", activity.player.getTime());
		// Stop and release come after video_time is read, so the bundle holds the time at the
		// click.
		activity.player.stop();
		activity.player.release();
		ActivityLauncher.startActivityWithExtras(activity, PlayerActivity.class.getName(), bundle);
		activity.hidePopups();
		activity.finish();
	}
	
}
