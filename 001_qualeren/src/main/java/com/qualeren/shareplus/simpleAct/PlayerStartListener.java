/*
 * Once the player is prepared, starts a PlayerSeekDelayThread, so the seek to the trim start
 * happens 100 ms later.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.player.PreparedListener;

/**
 * 设置播放器播放监听器
 * 
 */
class PlayerStartListener implements PreparedListener{
	
	final EditeActivity activity;
	
	PlayerStartListener(EditeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPrepared() {		
		new PlayerSeekDelayThread(this).start();
	}

}
