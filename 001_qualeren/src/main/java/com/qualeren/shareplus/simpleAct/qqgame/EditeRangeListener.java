/*
 * When a touch on the cut bar ends, passes false to the activity's setSeeking; the delta argument
 * is not used.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnActionUpListener;

class EditeRangeListener implements OnActionUpListener {
	final QEditeActivity activity;

	EditeRangeListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onActionUp(int delta) {

		QEditeActivity.setSeeking(activity, false);
	}

}
