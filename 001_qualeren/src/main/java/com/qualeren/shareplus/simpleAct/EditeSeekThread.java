/*
 * Waits 100 ms, then seeks to the cut start (at least 1000), but only if the activity is not
 * finishing by then.
 */
package com.qualeren.shareplus.simpleAct;

class EditeSeekThread extends Thread{
	final EditePlayerPrepareListener listener;

	EditeSeekThread(EditePlayerPrepareListener listener){
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			sleep(100);
		} catch (InterruptedException e) {
			// An interrupt is only logged, and the seek still goes ahead.
			e.printStackTrace();
		}
		if(!this.listener.activity.isFinishing())
			this.listener.activity.playerView.seekTo(
					Math.max(1000, (int) this.listener.activity.cutBar.getStart()));
	}
}
