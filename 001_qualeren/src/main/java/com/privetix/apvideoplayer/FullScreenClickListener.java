/*
 * Forwards clicks to the player's full-screen toggle, ignoring them while handleAble is false or
 * from any other view.
 */
package com.privetix.apvideoplayer;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {
	final BaseVideoPlayer player;

	FullScreenClickListener(BaseVideoPlayer player) {
		this.player = player;
	}

	@Override
	public void onClick(View v) {
		if (!player.handleAble
				|| !(player.fullScreenButton == v)) {// 如果是禁止事件--直接退出
			return;
		}
		player.toggleFullScreen();
	}
}
