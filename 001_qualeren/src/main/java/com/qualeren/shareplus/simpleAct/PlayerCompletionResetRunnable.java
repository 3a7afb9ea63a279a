/*
 * Deferred step posted by PlayerCompletionListener that refreshes the player unless the activity
 * is finishing by then.
 */
package com.qualeren.shareplus.simpleAct;

class PlayerCompletionResetRunnable implements Runnable{

	final PlayerCompletionListener owner;

	PlayerCompletionResetRunnable(PlayerCompletionListener owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		if(!owner.activity.isFinishing()){
			owner.activity.player.refresh();
		}
	}
	
}
