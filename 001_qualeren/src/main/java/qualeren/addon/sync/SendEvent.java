/*
 * Callback event tying a SyncTask to the owner and flag passed to AbstractCallback.
 */
package qualeren.addon.sync;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SendEvent extends AbstractCallback {
	final SyncTask task;
	
	SendEvent(SyncTask task, CallbackOwner owner, Integer flag) {
		super(owner, flag);
		this.task = task;
	}
}
