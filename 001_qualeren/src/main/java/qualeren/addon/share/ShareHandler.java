/*
 * Delivers the owning dialog's token and expiry to its listener on any message, but only if
 * expiresIn is set and tokenReady is true; tokenReady is cleared before the call, so each result
 * is delivered once.
 */
package qualeren.addon.share;

import android.os.Handler;
import android.os.Message;

class ShareHandler extends Handler {
	
	final ShareLoginDialog owner;
	
	ShareHandler(ShareLoginDialog owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(owner.expiresIn != null && owner.tokenReady) {
			owner.tokenReady = false;
			if(owner.listener != null)
				owner.listener.onLoginResult(owner.token, owner.expiresIn);
		}
	}
	
}
