/*
 * Runs after the stop listener's visibility change and refreshes the player's video size, unless
 * the activity is already finishing.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

class EditeCompletionRunnable implements Runnable {
	final EditeCompletionListener listener;

	EditeCompletionRunnable(EditeCompletionListener completionListener) {
		listener = completionListener;
	}

	@Override
	public void run() {
		if (listener.activity.isFinishing()) {
			return;
		}
		listener.activity.playerView.updateVideoSize();
	}

}
