/*
 * Runnable posted by the seekbar stop listener. It refreshes the player's video size later, and
 * skips the work if the activity is finishing.
 */
package com.qualeren.shareplus.simpleAct;

class EditePlayheadRunnable implements Runnable {
	final EditeSeekbarListener prepareListener;

	EditePlayheadRunnable(EditeSeekbarListener prepareListener) {
		this.prepareListener = prepareListener;
	}

	@Override
	public void run() {
		if(!this.prepareListener.activity.isFinishing()) {
			this.prepareListener.activity.playerView.updateVideoSize();
		}
	}
}
