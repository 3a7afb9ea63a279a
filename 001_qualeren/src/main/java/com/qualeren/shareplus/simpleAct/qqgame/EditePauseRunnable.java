/*
 * Posted by the pause click; it refreshes the player's video size unless the activity is already
 * finishing.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

class EditePauseRunnable implements Runnable {
	final EditePauseClick listener;

	EditePauseRunnable(EditePauseClick pauseClick) {
		listener = pauseClick;
	}

	@Override
	public void run() {
		if (listener.activity.isFinishing()) {
			return;
		}
		listener.activity.playerView.updateVideoSize();
	}

}
