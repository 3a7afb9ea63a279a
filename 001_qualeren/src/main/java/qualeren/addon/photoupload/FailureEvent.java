package qualeren.addon.photoupload;

import qualeren.addon.event.AbstractCallback;
import qualeren.addon.event.CallbackOwner;

/**
 * Dispatched with code 0 on failure. The reason is available from getErrorMessage.
 */
class FailureEvent extends AbstractCallback {

	final UploadHandler owner;

	FailureEvent(UploadHandler owner, CallbackOwner source, Integer code) {
		super(source, code);
		this.owner = owner;
	}

}
