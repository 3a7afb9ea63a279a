/*
 * Short-lived thread whose only job is to post an empty message to the PlayerView's layoutHandler,
 * so the resize runs later on that handler's thread.
 */
package com.qualeren.shareplus.kit.baselib2.player;

import android.os.Message;

class LayoutThread extends Thread {
    final PlayerView playerView; 
    LayoutThread(PlayerView playerView) {
    	this.playerView = playerView;
    }

    @Override
    public void run() {
        Message msg = new Message();
        this.playerView.layoutHandler.sendMessage(msg);
    }
}
