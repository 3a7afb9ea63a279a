/*
 * Exit-confirmation dialog callback: confirming calls exitEdite with the activity itself as
 * argument, while the third button and cancel do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.dialog2.DialogCallback;

class EditeExitCallbackListener implements DialogCallback{
	
	final EditeActivity activity;

	EditeExitCallbackListener(EditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		activity.exitEdite(activity);
	}

	@Override
	public void onThird() {
		//EMPTY
	}

	@Override
	public void onCancel() {
		//EMPTY
	}
	
}
