/*
 * Event that loadOriginal dispatches after reading a saved status, with the loaded Boolean as data
 * and the manager as owner.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class OriginalLoadTask extends AbstractCallback {
	final OriginalManager owner;
	
	OriginalLoadTask(OriginalManager owner, CallbackHost taskHost, Boolean data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
