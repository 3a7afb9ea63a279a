/*
 * Click handler that only shows alert 5 on the edit activity, whatever view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class EditeSelectClickListener implements View.OnClickListener {
	final EditeActivity activity;

	EditeSelectClickListener(EditeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.showAlert(5);
	}
}
