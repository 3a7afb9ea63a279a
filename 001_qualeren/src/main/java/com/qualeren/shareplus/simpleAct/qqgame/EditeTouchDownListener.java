/*
 * Sets headDragging when the user starts dragging the playback head, so that progress callbacks
 * stop moving the head.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import com.qualeren.shareplus.kit.privetixPublisher.component.OnDragHeadStartListener;

class EditeTouchDownListener implements OnDragHeadStartListener {
	final QEditeActivity activity;

	EditeTouchDownListener(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;
	}

	@Override
	public void onDragHeadStart() {
		activity.headDragging = true;
	}

}
