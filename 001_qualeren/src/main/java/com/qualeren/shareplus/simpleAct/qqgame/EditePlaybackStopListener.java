/*
 * When the user stops dragging the playback head, passes true to setSeeking and clears
 * headDragging so that progress updates move the head again.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnDragHeadStopListener;

class EditePlaybackStopListener implements OnDragHeadStopListener {
	final QEditeActivity activity;

	EditePlaybackStopListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onDragHeadStop(long time) {
		QEditeActivity.setSeeking(activity, true);
		activity.headDragging = false;
	}

}
