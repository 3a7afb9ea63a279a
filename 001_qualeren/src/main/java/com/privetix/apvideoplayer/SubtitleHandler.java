/*
 * Receives the subtitle loader's result on the thread that created it, opens the player's stored
 * video, and passes any non-null loaded list as rotation segments.
 */
package com.privetix.apvideoplayer;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class SubtitleHandler extends Handler {
	final BaseVideoPlayer player;

	public SubtitleHandler(BaseVideoPlayer player) {
		super();
		this.player = player;
	}

	@Override
	public void handleMessage(Message msg) {
		Log.i("info--videoPlayer", "handleMessage:" + msg);
		super.handleMessage(msg);
		player.openSource(player.videoPath);
		if (msg.obj != null) {
			player.mediaController.setRotationSegments(msg.obj);
		}
	}
}
