/*
 * Sleeps 100 ms, then seeks to the trim start (never below 1000 ms) unless the activity is
 * finishing. An interrupted sleep still seeks.
 */
package com.qualeren.shareplus.simpleAct;

class PlayerSeekDelayThread extends Thread{

	final PlayerStartListener owner;

	PlayerSeekDelayThread(PlayerStartListener owner){
		this.owner = owner;
	}

	public void run() {
		try {
			sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if(!owner.activity.isFinishing()){
			owner.activity.player.seekTo(Math.max(1000, (int)owner.activity.timelineBar.getStart()));
		}
	};
	
}
