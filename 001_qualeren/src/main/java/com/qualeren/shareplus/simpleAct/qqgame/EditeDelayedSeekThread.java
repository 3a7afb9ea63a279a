/*
 * Started when the player connects: waits 100 ms off the main thread, seeks to the cut start, then
 * hides the play button and starts playback.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditeDelayedSeekThread extends Thread {
	final EditePlayStartListener listener;

	EditeDelayedSeekThread(EditePlayStartListener editePlayStartListener) {
		listener = editePlayStartListener;
	}

	@Override
	public void run() {
		try {
			// An interrupted sleep is only logged, and the seek still goes ahead.
			sleep(100);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (listener.activity.isFinishing()) {
			return;
		}
		int s = (int) listener.activity.cutBar.getStart();
		// The seek never goes below 1000 ms, so a cut start of 400 seeks to 1000 and one of 5000
		// seeks to 5000.
		int s0 = Math.max(1000, s);

		listener.activity.playerView.seekTo(s0);
		// The views change on the main thread; this one may not touch them.
		listener.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				listener.activity.playButton.setVisibility(View.INVISIBLE);
				listener.activity.playerView.play();
			}
		});
	}

}
