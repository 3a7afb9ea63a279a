/*
 * When the cut start moves, refreshes the OK button and the time labels so that both follow the
 * new range.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnStartChangeListener;

class EditeSeekEndListener implements OnStartChangeListener {
	final QEditeActivity activity;

	EditeSeekEndListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onStartChange(long s) {
		activity.refreshOkButton();
		activity.updateTimeLabels();
	}

}
