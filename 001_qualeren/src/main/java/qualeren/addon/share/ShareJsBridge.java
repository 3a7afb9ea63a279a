/*
 * Receives the login page's text from JavaScript, reads custom_token and expires_in from it as
 * JSON into the dialog, and always sends the dialog's handler an empty message.
 */
package qualeren.addon.share;

import android.os.Message;
import android.webkit.JavascriptInterface;

import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;

class ShareJsBridge {
	
	final ShareLoginDialog owner;
	
	ShareJsBridge(ShareLoginDialog owner) {
		this.owner = owner;
	}
	
	@JavascriptInterface
	public void onGotPage(String html) {
		// Cleared first, so a parse failure leaves expiresIn null and ShareHandler then delivers
		// nothing.
		owner.token = null;
		owner.expiresIn = null;
		
		Message msg = new Message();
		try {
			JsonObject doc = new JsonObject(html);
			owner.token = doc.getString("custom_token");
			owner.expiresIn = doc.getString("expires_in");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		// Handed to the Handler so that the listener runs on the handler's thread, not on the
		// thread that made the JavaScript call.
		owner.handler.sendMessage(msg);
		
	}
	
}
