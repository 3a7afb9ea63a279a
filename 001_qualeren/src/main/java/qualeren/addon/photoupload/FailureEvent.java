/*
 * Event object that UploadHandler dispatches with code 0 when packaging fails, keeping a reference
 * to that handler.
 */
package qualeren.addon.photoupload;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class FailureEvent extends AbstractCallback {

	final UploadHandler owner;

	FailureEvent(UploadHandler owner, CallbackOwner source, Integer code) {
		super(source, code);
		this.owner = owner;
	}

}
