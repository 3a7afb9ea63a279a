/*
 * On a photo tap, opens the image switcher with the tapped index and the checked paths as encoded
 * by ShareSession, then finishes the picker activity.
 */
package com.qualeren.shareplus.kit.store;

import android.os.Bundle;

import qualeren.addon.cache.ShareSession;
import qualeren.addon.launch.ActivityLauncher;

import com.qualeren.shareplus.simpleAct.ImageSwicherActivity;

class PhotoOpenListener implements ClickListener {
	final PhotoPickAdapter adapter;

	PhotoOpenListener(PhotoPickAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(PhotoItemView itemView, int index, String path) {
		Bundle extras = new Bundle();
		extras.putInt("index", index);
		extras.putString("dir_selected", ShareSession.getInstance().encodePaths(
				adapter.checkedPhotos));
		ActivityLauncher.launchActivityWithExtras(adapter.activity,
				ImageSwicherActivity.class.getName(), extras);
		// Set before finish(), so the flag is already false by the time the activity is destroyed.
		adapter.activity.setClearPhotoOnDestory(false);
		adapter.activity.finish();
	}
}
