/*
 * Click handler that moves the interval start one second earlier via setStart, with its clamping,
 * then reports action type 3.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

import android.view.View;

class StartBackwardListener implements View.OnClickListener{

	final CutBar2 cutBar;

	StartBackwardListener(CutBar2 cutBar) {
		this.cutBar = cutBar;

	}

	@Override
	public void onClick(View view) {
		cutBar.setStart(cutBar.getStart() - 1000l);
		
		if (cutBar.actionUpListener != null) {
			cutBar.actionUpListener.onActionUp(3);
		}
	}
}
