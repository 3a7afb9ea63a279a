/*
 * When the cut end moves, refreshes the OK button and the time labels, the same steps taken for a
 * change of start.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnEndChangeListener;

class EditeSeekStopListener implements OnEndChangeListener {
	final QEditeActivity activity;

	EditeSeekStopListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onEndChange(long s) {
		activity.refreshOkButton();
		activity.updateTimeLabels();
	}

}
