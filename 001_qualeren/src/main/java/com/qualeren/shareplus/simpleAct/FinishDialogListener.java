/*
 * Callback that finishes the edit activity as soon as any event arrives, regardless of the event
 * passed.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class FinishDialogListener extends Callback{
	final EditeActivity2 activity;

	FinishDialogListener(EditeActivity2 activity){
		this.activity = activity;
	}

	@Override
	public void onEvent(AbstractCallback e) {
		activity.finish();
	}
	
}
