/*
 * Turns user drags on the seek bar into player seeks; programmatic progress changes and touch
 * start and stop are ignored.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.widget.SeekBar;

class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final QPlayerActivity activity;

	PlayerSeekBarListener(QPlayerActivity qPlayerActivity) {
		activity = qPlayerActivity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		if (fromUser) {

			// Before seeking, the activity switches to state 1, schedules auto-hide and resumes
			// playback.
			activity.applyState(1);
			activity.scheduleAutoHide();
			activity.playerView.play();

			// Duration is scaled by progress over max: 30 of 100 on a 200000 ms video seeks to
			// 60000.
			int p = (int) ((int) activity.playerView.getDuration() * ((float) (progress) / activity.seekBar
					.getMax()));
			activity.playerView.seekTo(p);
		}

	}

}
