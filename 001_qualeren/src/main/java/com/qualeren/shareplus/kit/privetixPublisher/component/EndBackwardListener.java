/*
 * Click handler that moves the interval end one second earlier via setEnd, with its clamping, then
 * reports action type 2.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

import android.view.View;

class EndBackwardListener implements View.OnClickListener{

	final CutBar2 cutBar;

	EndBackwardListener(CutBar2 cutBar) {
		this.cutBar = cutBar;

	}

	@Override
	public void onClick(View view) {
		cutBar.setEnd(cutBar.getEnd() - 1000l);
		if (cutBar.actionUpListener != null) {
			cutBar.actionUpListener.onActionUp(2);
		}
	}
}
