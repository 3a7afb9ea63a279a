package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.CallbackOwner;
import qualeren.addon.callback.AbstractCallback;

/**
 * Adds no behavior beyond AbstractCallback; it only keeps its creating listener.
 */
class ShareCloseTask extends AbstractCallback {

	final ShareCloseWithPostClickListener owner;

	ShareCloseTask(ShareCloseWithPostClickListener _owner, CallbackOwner callBackOwner, Integer par2) {
		super(callBackOwner, par2);
		this.owner = _owner;
	}
}
