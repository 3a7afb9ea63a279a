/*
 * Turns each HTTP reply to a password change into a PhoneBinder outcome: data 1 means a reply
 * arrived and its JSON "code" is read, data 0 means none came, so the binder resends while tries
 * remain.
 */
package qualeren.addon.account2;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;

/**
 * The server's answer to a password change: 1 done, -2 length refused, -3 wrong old password.
 */
class PhoneBinderCallback extends Callback {
	final PhoneBinder binder;

	PhoneBinderCallback(PhoneBinder binder) {
		this.binder = binder;
	}

	@Override
	public void onEvent(AbstractCallback resp) {
		if (((Integer) resp.getData()).intValue() == 1) {
			try {
				int code = new JsonObject(((HttpRequest) resp.getOwner()).getResponse()).getInt("code");
				if (code == 1) {
					binder.onSuccess();
					return;
				}
				// Forcing retryCount to 3 makes retryOrReport report at once, so a server refusal
				// is never resent.
				binder.retryCount = 3;
				binder.retryOrReport(code == -2 ? 4101 : code == -3 ? 4102 : 4098);
			} catch (JsonException e) {
				e.printStackTrace();
				binder.retryOrReport(4099);
			}
		} else if (((Integer) resp.getData()).intValue() == 0) {
			binder.retryOrReport(4100);
		}
	}
}
