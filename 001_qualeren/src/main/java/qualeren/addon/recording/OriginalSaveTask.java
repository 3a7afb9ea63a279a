/*
 * Event that setOriginal dispatches after a status from the server has been stored, with the new
 * Boolean as data.
 */
package qualeren.addon.recording;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackHost;

class OriginalSaveTask extends AbstractCallback {
	final OriginalManager owner;
	
	OriginalSaveTask(OriginalManager owner, CallbackHost taskHost, Boolean data) {
		super(taskHost, data);
		this.owner = owner;
	}
}
