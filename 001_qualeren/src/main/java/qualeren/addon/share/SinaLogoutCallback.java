/*
 * Carries a ShareManager along with the owner and Integer value given to AbstractCallback; it adds
 * no behaviour of its own.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SinaLogoutCallback extends AbstractCallback {

	final ShareManager manager;
	
	SinaLogoutCallback(ShareManager manager, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.manager = manager;
	}
	
}
