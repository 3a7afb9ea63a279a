/*
 * Click handler that shows alert 5 on the edit activity, with no other check or step.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EditeActionClickListener implements View.OnClickListener{

	final EditeActivity activity;

	EditeActionClickListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAlert(5);
	}

}
