/*
 * Opens the main RecordController's help URL in a browser, started from the container activity,
 * whichever view was clicked.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

import qualeren.addon.account.RecordController;
import qualeren.addon.gesture.BrowserLauncher;

class ShareClickListener implements View.OnClickListener{
	
	final BaseEditeActivity activity;

	ShareClickListener(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BrowserLauncher.openUrl(activity.getContainerActivity(), RecordController.getMainInstance().getHelpUrl());
	}
	
}
