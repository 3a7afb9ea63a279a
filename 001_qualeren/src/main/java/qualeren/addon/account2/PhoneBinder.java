package qualeren.addon.account2;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import qualeren.addon.account.AccountManager;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.photoupload.RequestSigner;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.toolkit.Md5Util;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

/**
 * Changes the password of the logged-in account (mobile.php action "modifyPassword"), on the
 * sync/NicknameUpdater pattern: a POST, 3 tries, a 20 s timeout. Success goes to
 * AccountManager.onPhoneBound, a failure to chapterIfBound with 4096 + k: 4097 timeout, 4098
 * server code, 4099 bad reply, 4100 no response, 4101 length refused (server -2), 4102 wrong old
 * password (server -3), 4103 no network. The stored first password "p" is no longer in use after
 * a change and is dropped.
 */
public class PhoneBinder {
	private Context context;
	int retryCount = 0;
	boolean active = false;
	private boolean valid = false;
	private Map params;
	private Callback callback = new PhoneBinderCallback(this);

	public PhoneBinder(Context context) {
		this.context = context;
	}

	public void bind(String oldPassword, String newPassword) {
		if (active) {
			return;
		}
		if (!NetworkUtil.isConnected(context)) {
			report(4103);
			return;
		}
		String login = AccountManager.getInstance().getToken();
		Map<String, String> map = new HashMap<String, String>();
		map.put("login", login);
		map.put("oldpassword", Md5Util.md5Hex(oldPassword.getBytes()));
		map.put("newpassword", Md5Util.md5Hex(newPassword.getBytes()));
		map.put("type", "12");
		map.put("key", RequestSigner.sign(login, "12"));
		params = new HashMap();
		params.put("action", "modifyPassword");
		params.put("metadata", new JsonObject(map).toString());
		active = true;
		retryCount = 0;
		send();
		new Handler().postDelayed(new PhoneBinderTimeout(this), 1000 * 20);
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
			new KeyValueStore().remove("p");
			valid = true;
			AccountManager.getInstance().onPhoneBound(this);
			valid = false;
		}
	}

	private void report(int code) {
		active = false;
		valid = true;
		AccountManager.getInstance().chapterIfBound(this, code);
		valid = false;
	}

	/**
	 * True only while this binder reports to AccountManager.
	 */
	public final boolean isValid() {
		return valid;
	}
}
