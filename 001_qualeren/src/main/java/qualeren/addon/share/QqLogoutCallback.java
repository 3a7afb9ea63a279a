/*
 * Holds a ShareManager alongside the owner and Integer value handed to AbstractCallback, and adds
 * no behaviour of its own.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class QqLogoutCallback extends AbstractCallback {

	final ShareManager manager;
	
	QqLogoutCallback(ShareManager manager, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.manager = manager;
	}
	
}
