/*
 * Handler that refits the PlayerView's surface to the video, on the thread that created the view,
 * for any message it gets.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.os.Handler;
import android.os.Message;

class LayoutHandler extends Handler {
final PlayerView playerView;
    LayoutHandler(PlayerView playerView) {
    	this.playerView = playerView;
    }
    @Override
    public void handleMessage(Message msg) {
        playerView.updateVideoSize();
    }
}
