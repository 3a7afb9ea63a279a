/*
 * Passes the timeline's horizontal scroll offset to initScale on the edit activity; the vertical
 * offset is ignored.
 */
package com.qualeren.shareplus.simpleAct;

import com.qualeren.shareplus.kit.baselib2.ui.ScrollListener;

class TimelineScrollListener implements ScrollListener{
	final EditeActivity2 activity;

	TimelineScrollListener(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onScroll(int x, int y) {
		activity.initScale(x);
	}
	
}
