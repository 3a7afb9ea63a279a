/*
 * Click handler that moves the interval start one second later via setStart, with its clamping,
 * then reports action type 3.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

import android.view.View;

class StartForwardListener implements View.OnClickListener{

	final CutBar2 cutBar;

	StartForwardListener(CutBar2 cutBar) {
		this.cutBar = cutBar;

	}

	@Override
	public void onClick(View view) {
		cutBar.setStart(cutBar.getStart() + 1000l);
		
        if (cutBar.actionUpListener != null) {
            cutBar.actionUpListener.onActionUp(3);
        }
	}
}
