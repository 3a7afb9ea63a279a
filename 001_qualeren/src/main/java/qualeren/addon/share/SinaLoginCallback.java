/*
 * Keeps the SinaLoginListener that dispatched it, with the Integer value and owner going to
 * AbstractCallback; SinaLoginListener sends it with value 1.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class SinaLoginCallback extends AbstractCallback {

	final SinaLoginListener listener;
	
	SinaLoginCallback(SinaLoginListener listener, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.listener = listener;
	}
	
}
