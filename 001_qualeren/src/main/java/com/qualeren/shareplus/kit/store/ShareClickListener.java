/*
 * On click, launches ShareActivity through ActivityLauncher with the video's directory in the
 * "dir" extra. It reads videoItem at click time, so it follows whatever item the view holds then.
 */
package com.qualeren.shareplus.kit.store;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.launch.ActivityLauncher;

import com.qualeren.shareplus.simpleAct.ShareActivity;

class ShareClickListener implements View.OnClickListener {
	final VideoItemView item;

	ShareClickListener(VideoItemView item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Bundle extras = new Bundle();
		extras.putString("dir", item.videoItem.getDir());
		ActivityLauncher.launchActivityWithExtras(
				item.activity,
				ShareActivity.class.getName(), extras);
	}
}
