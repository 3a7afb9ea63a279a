package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.PlayProgressListener;

import qualeren.addon.util.DateFormatter;

/**
 * Mirrors play progress (a fraction of the whole) on the seek bar and the time label.
 */
class PlayerProgressListener implements PlayProgressListener {
	final QPlayerActivity activity;

	PlayerProgressListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPlayProgress(float progress) {
		activity.seekBar.setProgress((int) (activity.seekBar.getMax() * progress));
		activity.timeText.setText(DateFormatter.format(activity.playerView.getTime()));
	}
}
