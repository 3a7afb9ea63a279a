/*
 * Click handler for saving that only calls exitIfIdle on the edit activity.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class SaveClickListener implements View.OnClickListener{
	final EditeActivity2 activity;

	SaveClickListener(EditeActivity2 activity){
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.exitIfIdle();
	}	
}
