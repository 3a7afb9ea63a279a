/*
 * Deferred step posted by PlayPauseClickListener that refreshes the player unless the activity is
 * already finishing.
 */
package com.qualeren.shareplus.simpleAct;

class PlayPauseResetRunnable implements Runnable{
	
	final PlayPauseClickListener owner;
	
	PlayPauseResetRunnable(PlayPauseClickListener owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		if(!owner.activity.isFinishing()){
			owner.activity.player.refresh();
		}
	}
	
}
