/*
 * Event object that UploadHandler dispatches with code 1 when packaging finishes, keeping a
 * reference to that handler.
 */
package qualeren.addon.photoupload;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SuccessEvent extends AbstractCallback {

	final UploadHandler owner;

	SuccessEvent(UploadHandler owner, CallbackOwner source, Integer code) {
		super(source, code);
		this.owner = owner;
	}

}
