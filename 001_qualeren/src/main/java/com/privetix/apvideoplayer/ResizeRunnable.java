/*
 * Sets the player's height to its recorded parent view's height; resetPlayer posts it after a
 * delay.
 */
package com.privetix.apvideoplayer;

class ResizeRunnable implements Runnable {
	final BaseVideoPlayer player;

	ResizeRunnable(BaseVideoPlayer player) {
		this.player = player;
	}

	@Override
	public void run() {
		player.setPlayerSize(player.parentView.getHeight());// 刷新视频大小
	}
}
