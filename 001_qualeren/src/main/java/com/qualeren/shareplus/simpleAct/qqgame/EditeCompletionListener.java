/*
 * When playback stops and the activity is not finishing, shows the play button again and queues a
 * video-size refresh behind that change on the button's message queue.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.StopListener;

class EditeCompletionListener implements StopListener {
	final QEditeActivity activity;
	EditeCompletionListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;

	}

	@Override
	public void onStop() {
		if (activity.isFinishing()) {
			return;
		}
		activity.playButton.setVisibility(View.VISIBLE);

		activity.playButton.post(new EditeCompletionRunnable(this));
	}

}
