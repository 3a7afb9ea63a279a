package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.player.LoadProgressListener;

/**
 * Shows how much is buffered (a percentage) as the seek bar's secondary progress.
 */
class PlayerLoadProgressListener implements LoadProgressListener {
	final QPlayerActivity activity;

	PlayerLoadProgressListener(QPlayerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadProgress(int percent) {
		activity.seekBar.setSecondaryProgress((int) (percent / 100.0F * activity.seekBar.getMax()));
	}
}
