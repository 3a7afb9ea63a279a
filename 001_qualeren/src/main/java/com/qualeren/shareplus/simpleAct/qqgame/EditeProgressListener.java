package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

import com.qualeren.shareplus.kit.baselib2.player.OnPlayProgressListener;

import qualeren.addon.util.DateFormatter;

class EditeProgressListener implements OnPlayProgressListener {
	final QEditeActivity activity;

	EditeProgressListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onPlayProgress(float percent) {
		if (activity.isFinishing()) {
			return;
		}
		// For example, a total of 60000 at 0.25 gives 15000.
		long p0 = (long) (activity.rangeBar.getTotal() * percent);

		// During a head drag, the bar is left to the user.
		if (!activity.headDragging) {
			activity.rangeBar.setProgress(p0);
		}
		activity.timeText.setText(DateFormatter.format((int) p0));
		// Once the range end is reached, pins the player and the bar to the end and pauses.
		if (activity.player.getTime() >= activity.rangeBar.getEnd()) {
			activity.player.seekTo((int) activity.rangeBar.getEnd());
			activity.rangeBar.setProgress(activity.rangeBar.getEnd());
			activity.player.pause();

			activity.playButton.setVisibility(View.VISIBLE);
		}

	}

}
