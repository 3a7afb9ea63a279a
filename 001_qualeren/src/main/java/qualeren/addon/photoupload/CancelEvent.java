package qualeren.addon.photoupload;

import qualeren.addon.event.AbstractCallback;
import qualeren.addon.event.CallbackOwner;

/**
 * Dispatched by ThumbnailUploader.cancel with code 2. The uploader is both the owner and the
 * source.
 */
class CancelEvent extends AbstractCallback {

	final ThumbnailUploader owner;

	CancelEvent(ThumbnailUploader owner, CallbackOwner source, Integer code) {
		super(source, code);
		this.owner = owner;
	}

}
