/*
 * Gets the page body from JavaScript, parses it as JSON into the dialog's redirectUrl and
 * callbackUrl, then posts an empty message to the dialog's handler, even after a parse failure.
 */
package qualeren.addon.share;

import android.os.Message;
import android.webkit.JavascriptInterface;

import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;

class JsPageBridge {

	final OAuthDialog owner;

	JsPageBridge(OAuthDialog dlg) {
		this.owner = dlg;
	}
	@JavascriptInterface
	public void onGotPage(String html) {
		// Cleared first, so a failed parse leaves null, and the handler then sends no result.
		owner.redirectUrl = null;
		owner.callbackUrl = null;

		Message msg = new Message();
		try {
			JsonObject jo = new JsonObject(html);
			owner.redirectUrl = jo.getString("custom_token");
			owner.callbackUrl = jo.getString("expires_in");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		// 发送处理handler
		owner.handler.sendMessage(msg);
	}
}
