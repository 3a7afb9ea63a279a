/*
 * On any selected value, refreshes the player's video size; the selected percent itself is not
 * used.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.baselib2.ui.IntValueListener;

class EditeStopListener implements IntValueListener {
	final QEditeActivity activity;

	EditeStopListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;

	}

	@Override
	public void onSelected(int percent) {
		activity.playerView.updateVideoSize();
	}

}
