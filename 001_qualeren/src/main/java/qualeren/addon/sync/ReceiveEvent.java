/*
 * Callback event that carries its SyncTask along with the owner and flag kept by AbstractCallback.
 */
package qualeren.addon.sync;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ReceiveEvent extends AbstractCallback {
	final SyncTask task;
	
	ReceiveEvent(SyncTask task, CallbackOwner owner, Integer flag) {
		super(owner, flag);
		this.task = task;
	}
}
