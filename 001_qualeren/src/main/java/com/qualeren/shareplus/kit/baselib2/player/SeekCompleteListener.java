/*
 * Ends the muted seek that PlayerView.seekTo starts: on completion it clears seekPending and posts
 * to seekHandler, while seeks made during normal playback leave the flag false and are ignored.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.media.MediaPlayer;
import android.os.Message;

class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
final	PlayerView playerView;
	
	SeekCompleteListener(PlayerView playerView) {
		this.playerView = playerView;
	}

    @Override
	public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (playerView.seekPending) {
            playerView.seekPending = false;
            playerView.seekHandler.sendMessage(new Message());
        }
    }
}
