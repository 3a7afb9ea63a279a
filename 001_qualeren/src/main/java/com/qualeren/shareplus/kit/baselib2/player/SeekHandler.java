/*
 * Ends a muted seek on the handler's thread: if the view is still stopped it pauses the player
 * that seekTo started, then restores full volume on both channels.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.os.Handler;
import android.os.Message;

class SeekHandler extends Handler {
final PlayerView playerView;

    SeekHandler(PlayerView playerView) {
    	this.playerView = playerView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (playerView.mediaPlayer != null) {
            if (playerView.stopped) {
            	playerView.mediaPlayer.pause();
            }
            playerView.mediaPlayer.setVolume(1.0f, 1.0f);
        }
    }
}
