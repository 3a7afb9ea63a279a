/*
 * Reads the video size from the player whenever it changes, stores it on the PlayerView and refits
 * the surface at once; the w and h passed to the callback are not used.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.media.MediaPlayer;

class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
final PlayerView playerView;
    VideoSizeListener(PlayerView playerView) {
    	this.playerView = playerView;
    }

    @Override
	public void onVideoSizeChanged(MediaPlayer mediaPlayer, int w, int h) {
        playerView.videoWidth = playerView.mediaPlayer.getVideoWidth();
        playerView.videoHeight = playerView.mediaPlayer.getVideoHeight();
        playerView.updateVideoSize();
    }
}
