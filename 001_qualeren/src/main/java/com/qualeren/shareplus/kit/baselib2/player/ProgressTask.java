/*
 * Timer task run every 200 ms on the Timer's own thread; it posts an empty message to
 * progressHandler only while the player exists and is playing, so a paused or released player
 * sends nothing.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import java.util.TimerTask;

class ProgressTask extends TimerTask {
    final PlayerView playerView; 
    ProgressTask(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        if (playerView.mediaPlayer == null || !playerView.mediaPlayer.isPlaying()) {
            return;
        }
        playerView.progressHandler.sendEmptyMessage(0);
    }
}
