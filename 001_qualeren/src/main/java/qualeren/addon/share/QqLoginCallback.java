/*
 * Carries the SinaLoginListener that sent it, plus an Integer value and owner for
 * AbstractCallback; SinaLoginListener dispatches one with value 1 after each login.
 */
package qualeren.addon.share;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class QqLoginCallback extends AbstractCallback {

	final SinaLoginListener listener;
	
	QqLoginCallback(SinaLoginListener listener, CallbackOwner owner, Integer value) {
		super(owner, value);
		this.listener = listener;
	}
	
}
