/*
 * Callback that finishes the edit activity whenever its event fires, and ignores the result object
 * passed in.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;

class BaseEditeFinishCallback extends Callback {
	final BaseEditeActivity activity;

	BaseEditeFinishCallback(BaseEditeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onEvent(AbstractCallback result) {
		this.activity.finish();
	}
}
