package com.qualeren.shareplus.simpleAct;

/**
 * Posted once the photo grid has its adapter: the grid is on screen, so the loading indicator
 * showPhotoTab showed goes.
 */
final class PhotoGridScrollTask implements Runnable {
	final VideoListActivity activity;

	PhotoGridScrollTask(VideoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.hideLoading();
	}
}
