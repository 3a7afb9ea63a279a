package qualeren.addon.account2;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import qualeren.addon.account.AccountManager;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.photoupload.RequestSigner;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

/**
 * Binds an e-mail address to the logged-in account (mobile.php action "bindEmail"), on the
 * sync/NicknameUpdater pattern: a POST, 3 tries, a 20 s timeout. Success goes to
 * AccountManager.batchIfBound with the address, a failure to fetchIfBound with 1024 + k: 1025
 * timeout, 1026 server code, 1027 bad reply, 1028 no response, 1029 too many binds (server -2),
 * 1030 address taken (server -3), 1031 format refused (server -4), 1032 no network.
 */
public class EmailBinder {
	private static EmailBinder instance;

	private Context context;
	int retryCount = 0;
	boolean active = false;
	private boolean notifying = false;
	private String email;
	private Map params;
	private Callback callback = new EmailBinderCallback(this);
	private Handler timeoutHandler;
	private Runnable timeout;

	private EmailBinder(Context context) {
		this.context = context;
	}

	public static EmailBinder getInstance(Context context) {
		if (instance == null) {
			instance = new EmailBinder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public void bindEmail(String email) {
		if (active) {
			return;
		}
		if (!NetworkUtil.isConnected(context)) {
			report(1032);
			return;
		}
		this.email = email;
		String login = AccountManager.getInstance().getToken();
		Map<String, String> map = new HashMap<String, String>();
		map.put("login", login);
		map.put("email", email);
		map.put("type", "13");
		map.put("key", RequestSigner.sign(login, "13"));
		params = new HashMap();
		params.put("action", "bindEmail");
		params.put("metadata", new JsonObject(map).toString());
		active = true;
		retryCount = 0;
		send();
		if (timeoutHandler != null) {
			timeoutHandler.removeCallbacks(timeout);
		}
		timeout = new EmailBinderTimeout(this);
		timeoutHandler = new Handler();
		timeoutHandler.postDelayed(timeout, 1000 * 20);
	}

	private void send() {
		retryCount += 1;
		HttpRequest req = new HttpRequest();
		req.setCallback(callback);
		req.post(null, LoginChecker.MOBILE_API, params);
	}

	final void retryOrReport(int code) {
		if (active) {
			if (retryCount >= 3) {
				report(code);
			} else {
				send();
			}
		}
	}

	final void onSuccess() {
		if (active) {
			active = false;
			notifying = true;
			AccountManager.getInstance().batchIfBound(this, email);
			notifying = false;
		}
	}

	private void report(int code) {
		active = false;
		notifying = true;
		AccountManager.getInstance().fetchIfBound(this, code);
		notifying = false;
	}

	/**
	 * True only while this binder reports to AccountManager.
	 */
	public final boolean ensureAdds() {
		return notifying;
	}
}
