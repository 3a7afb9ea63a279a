package qualeren.addon.account2;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;

/**
 * The server's answer to a LoginChecker request: code 1 is a session; on the password login 12
 * and 13 are refusals (264, 265), on the device login -3 means the device has no account (268).
 */
class LoginCheckerCallback extends Callback {
	final LoginChecker checker;

	LoginCheckerCallback(LoginChecker checker) {
		this.checker = checker;
	}

	@Override
	public void onEvent(AbstractCallback resp) {
		if (((Integer) resp.getData()).intValue() == 1) {
			HttpRequest req = (HttpRequest) resp.getOwner();
			try {
				JsonObject json = new JsonObject(req.getResponse());
				int code = json.getInt("code");
				if (code == 1) {
					checker.onSuccess(json, req.getCookie());
				} else if (checker.isPasswordLogin() && code == 12) {
					checker.refuse(264);
				} else if (checker.isPasswordLogin() && code == 13) {
					checker.refuse(265);
				} else if (checker.base == 256 && code == -3) {
					checker.refuse(268);
				} else {
					checker.retryCount = 3;
					checker.retryOrReport(0);
				}
			} catch (JsonException e) {
				e.printStackTrace();
				checker.retryOrReport(4);
			}
		} else if (((Integer) resp.getData()).intValue() == 0) {
			checker.retryOrReport(3);
		}
	}
}
