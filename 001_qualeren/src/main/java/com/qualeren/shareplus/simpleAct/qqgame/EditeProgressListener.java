/*
 * Turns playback progress into the cut-bar position and time label, and stops playback at the cut
 * end.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.PlayProgressListener;

import qualeren.addon.util.DateFormatter;

class EditeProgressListener implements PlayProgressListener {
	final QEditeActivity activity;

	EditeProgressListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onPlayProgress(float percent) {
		if (activity.isFinishing()) {
			return;
		}
		// The fraction scales the bar's total, so 0.25 of 60000 gives 15000.
		long p0 = (long) (activity.cutBar.getTotal() * percent);

		// While the user drags, only the label follows playback.
		if (!activity.headDragging) {
			activity.cutBar.setProgress(p0);
		}
		activity.cutTimeText.setText(DateFormatter.format((int) p0));
		// At or past the end, the player and bar are pinned to the end and playback pauses.
		if (activity.playerView.getTime() >= activity.cutBar.getEnd()) {
			activity.playerView.seekTo((int) activity.cutBar.getEnd());
			activity.cutBar.setProgress(activity.cutBar.getEnd());
			activity.playerView.pause();

			activity.playButton.setVisibility(View.VISIBLE);
		}

	}

}
