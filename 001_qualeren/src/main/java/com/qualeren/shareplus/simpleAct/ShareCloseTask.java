package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callbacktask.CallbackOwner;
import qualeren.addon.callbacktask.CallbackTask;

/**
 * Adds no behavior beyond CallbackTask; it only keeps its creating listener.
 */
class ShareCloseTask extends CallbackTask {

	final ShareCloseWithPostClickListener owner;

	ShareCloseTask(ShareCloseWithPostClickListener _owner, CallbackOwner callBackOwner, Integer par2) {
		super(callBackOwner, par2);
		this.owner = _owner;
	}
}
