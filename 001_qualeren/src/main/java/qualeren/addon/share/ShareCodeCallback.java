/*
 * Pairs a ShareJob with an Integer value and owner passed to AbstractCallback; it has no logic of
 * its own.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareCodeCallback extends AbstractCallback {

	final ShareJob job;
	
	ShareCodeCallback(ShareJob job, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.job = job;
	}
	
}
