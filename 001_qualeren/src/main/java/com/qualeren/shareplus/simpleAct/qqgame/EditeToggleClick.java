/*
 * Click handler that sends the edit screen straight back to the video list.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.view.View;

class EditeToggleClick implements View.OnClickListener {
	final QEditeActivity activity;

	EditeToggleClick(QEditeActivity qEditeActivity) {
		activity = qEditeActivity;

	}

	@Override
	public void onClick(View v) {
		activity.returnToList();
	}

}
