/*
 * Calls resetVideoSize whenever the player reports a new video size; the reported width and height
 * are not passed on.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.VideoSizeListener;

class VideoSizeChangeListener implements VideoSizeListener{
	
	final EditeActivity2 activity;

	VideoSizeChangeListener(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onVideoSizeChanged(int videoWidth, int videoHeight) {
		activity.resetVideoSize();
	}
}
