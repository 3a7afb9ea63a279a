/*
 * Posted at the end of handleMessage; it tells the list activity that the videos are loaded unless
 * it is finishing.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

class VideoListPostRunnable implements Runnable {
	final VideoListHandler handler;

	VideoListPostRunnable(VideoListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		if (handler.activity.isFinishing()) {
			return;
		}
		handler.activity.onVideosLoaded();
	}

}
