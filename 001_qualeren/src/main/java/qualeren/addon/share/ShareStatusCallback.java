/*
 * Attaches a ShareJob to an Integer value and owner handed to AbstractCallback; nothing else.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareStatusCallback extends AbstractCallback {

	final ShareJob job;
	
	ShareStatusCallback(ShareJob job, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.job = job;
	}
	
}
