/*
 * Turns each HTTP result into an EmailBinder step: a reply coded 1 completes the binding, an
 * unparsable reply or no response (data 0) may be retried, and other data values are ignored.
 */
package qualeren.addon.account2;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;

/**
 * The server's answer to a binding: 1 done, -2 too many binds, -3 address taken, -4 bad format.
 */
class EmailBinderCallback extends Callback {
	final EmailBinder binder;

	EmailBinderCallback(EmailBinder binder) {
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
				// is never resent; for example, -3 becomes 1030.
				binder.retryCount = 3;
				binder.retryOrReport(code == -2 ? 1029 : code == -3 ? 1030 : code == -4 ? 1031 : 1026);
			} catch (JsonException e) {
				e.printStackTrace();
				binder.retryOrReport(1027);
			}
		} else if (((Integer) resp.getData()).intValue() == 0) {
			binder.retryOrReport(1028);
		}
	}
}
