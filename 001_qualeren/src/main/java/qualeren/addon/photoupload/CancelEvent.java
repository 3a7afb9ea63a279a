/*
 * Event object that ThumbnailUploader.cancel dispatches with code 2, keeping a reference to that
 * uploader.
 */
package qualeren.addon.photoupload;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class CancelEvent extends AbstractCallback {

	final ThumbnailUploader owner;

	CancelEvent(ThumbnailUploader owner, CallbackOwner source, Integer code) {
		super(source, code);
		this.owner = owner;
	}

}
