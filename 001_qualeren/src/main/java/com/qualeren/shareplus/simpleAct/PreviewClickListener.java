/*
 * A tap opens the draft held by activity.shareInfo through MediaLauncher, from the share screen's
 * container activity. shareInfo must be set before the preview is tapped.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.support.MediaLauncher;

/**
 * The preview picture plays the recording.
 */
class PreviewClickListener implements View.OnClickListener {
	final ShareActivity activity;

	PreviewClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MediaLauncher.open(activity.getContainerActivity(), activity.shareInfo.getDraft());
	}
}
