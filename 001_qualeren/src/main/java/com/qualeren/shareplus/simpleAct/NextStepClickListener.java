/*
 * Click handler for the next step that first pauses playback and then shows alert 5.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class NextStepClickListener implements View.OnClickListener{
	final EditeActivity2 activity;

	NextStepClickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.pausePlayback();
		activity.showAlert(5);
	}
	
}
