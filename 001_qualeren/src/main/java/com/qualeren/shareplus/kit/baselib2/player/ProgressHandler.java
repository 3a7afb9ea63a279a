/*
 * Turns each timer tick from ProgressTask into a playback fraction on the handler's thread and
 * passes it to the play-progress listener, skipping it once the view is stopped or the player
 * released.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
final PlayerView playerView;
    ProgressHandler(PlayerView playerView) {
    	this.playerView = playerView;
    }
    @Override
    public void handleMessage(Message msg) {
        if (!playerView.stopped && playerView.mediaPlayer != null && playerView.playProgressListener != null) {
            // Position over duration, both in ms: 30000 of 120000 gives 0.25.
            float progress = playerView.mediaPlayer.getCurrentPosition() / ((float) playerView.mediaPlayer.getDuration());
            playerView.playProgressListener.onPlayProgress(progress);
        }
    }
}
