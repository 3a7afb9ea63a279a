/*
 * Hands the dialog's parsed token and expiry to its listener once per close. closed is reset, and
 * nothing is sent while callbackUrl is null.
 */
package qualeren.addon.share;

import android.os.Handler;
import android.os.Message;

class ShareResultHandler extends Handler {

	final OAuthDialog owner;

	ShareResultHandler(OAuthDialog dlg) {
		this.owner = dlg;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.callbackUrl != null && owner.closed) {
			owner.closed = false;
			if (owner.listener != null) {
				owner.listener.onShareResult(owner.redirectUrl, owner.callbackUrl, owner.type);
			}
		}
	}
}
