/*
 * Links a ShareJob to a ShareDetail value and owner given to AbstractCallback; nothing more.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class ShareDetailCallback extends AbstractCallback {

	final ShareJob job;
	
	ShareDetailCallback(ShareJob job, CallbackOwner owner, ShareDetail value) {
		super(owner, value);
		this.job = job;
	}
	
}
