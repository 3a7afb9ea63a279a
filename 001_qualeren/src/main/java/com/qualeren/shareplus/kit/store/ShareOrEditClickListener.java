/*
 * Records a "clickshare" stat event on each tap, then opens either the edit screen or the share
 * screen for the item's directory, passing the same "dir" extra to both.
 */
package com.qualeren.shareplus.kit.store;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.cache.CacheManager;
import qualeren.addon.launch.ActivityLauncher;
import qualeren.addon.stat.StatReporter;

import com.qualeren.shareplus.simpleAct.EditeActivity;
import com.qualeren.shareplus.simpleAct.ShareActivity;

class ShareOrEditClickListener implements View.OnClickListener {
	final VideoItemView item;

	ShareOrEditClickListener(VideoItemView item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		StatReporter.recordEvent(CacheManager.getInstance().getContext(),
				"clickshare");
		// VideoItemView.updateState sets editMode only for items with no matching download or
		// upload task and a state other than 3; every other case goes to sharing.
		if (item.editMode) {
			Bundle extras = new Bundle();
			extras.putString("dir", item.videoItem.getDir());
			ActivityLauncher.launchActivityWithExtras(
					item.activity,
					EditeActivity.class.getName(), extras);
		} else {
			Bundle extras = new Bundle();
			extras.putString("dir", item.videoItem.getDir());
			ActivityLauncher.launchActivityWithExtras(
					item.activity,
					ShareActivity.class.getName(), extras);
		}

	}
}
