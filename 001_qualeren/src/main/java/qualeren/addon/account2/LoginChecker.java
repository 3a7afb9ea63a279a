package qualeren.addon.account2;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qualeren.addon.account.AccountManager;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.sync.DeviceInfo;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.toolkit.Md5Util;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

/**
 * One sign-in of this device with the account server, on the sync/NicknameUpdater pattern (a POST,
 * 3 tries, a 20 s timeout): the device's account (login(ctx)), the stored account with a password
 * (login(ctx, p)) or a new account for the device (register). The outcome goes to AccountManager:
 * a session with 8192, 8193 (registered) or 8194 (the password first issued is still in use), or a
 * failure code: 256 (server code), 258 (timeout), 259 (no response), 260 (bad reply), 261 (no
 * network), 264/265 (wrong password/account), 266 (the stored account is another device's), 268
 * (the device has no account: register); a registration fails with 512 + the same k. The store
 * keeps "b" (the account), "p" (the password the server issued at registration) and "i" (device).
 */
public class LoginChecker {
	static final String MOBILE_API = "https://www.videoshare.example/api/mobile.php";
	static final String LOGIN_URL = "https://login.example/lieyou/share_plus/login/account";

	private Context context;
	int retryCount = 0;
	boolean active = false;
	private boolean valid = false;
	/**
	 * 256 for a login, 512 for a registration.
	 */
	int base = 256;
	private int successType;
	private String url;
	private Map params;
	private Callback callback = new LoginCheckerCallback(this);

	public void login(Context context) {
		login(context, null);
	}

	/**
	 * With a password, signs the stored account in with it; without, asks for the device's
	 * account.
	 */
	public void login(Context context, String password) {
		this.context = context;
		base = 256;
		KeyValueStore store = new KeyValueStore();
		String account = store.get("b");
		String device = DeviceInfo.getDeviceId(context);
		params = new HashMap();
		if (password == null) {
			if (account != null && store.get("i") != null && !store.get("i").equals(device)) {
				report(266);
				return;
			}
			successType = store.get("p") != null ? 8194 : 8192;
			url = MOBILE_API;
			params.put("action", "deviceLogin");
			params.put("metadata", deviceJson(device));
		} else {
			if (account == null) {
				report(268);
				return;
			}
			successType = 8194;
			url = LOGIN_URL;
			params.put("android_id", DeviceInfo.getAndroidId(context));
			params.put("username", account);
			params.put("password", Md5Util.md5Hex(password.getBytes()));
		}
		begin();
	}

	public void register(Context context) {
		this.context = context;
		base = 512;
		successType = 8193;
		url = MOBILE_API;
		params = new HashMap();
		params.put("action", "register");
		params.put("metadata", deviceJson(DeviceInfo.getDeviceId(context)));
		begin();
	}

	private String deviceJson(String device) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("android_id", DeviceInfo.getAndroidId(context));
		map.put("device_id", device);
		return new JsonObject(map).toString();
	}

	private void begin() {
		if (!NetworkUtil.isConnected(context)) {
			report(base + 5);
			return;
		}
		active = true;
		retryCount = 0;
		send();
		new Handler().postDelayed(new LoginCheckerTimeout(this), 1000 * 20);
	}

	private void send() {
		retryCount += 1;
		HttpRequest req = new HttpRequest();
		req.setCallback(callback);
		req.post(null, url, params);
	}

	/**
	 * A failure: sends again until three requests have gone out, then reports base + k.
	 */
	final void retryOrReport(int k) {
		if (active) {
			if (retryCount >= 3) {
				report(base + k);
			} else {
				send();
			}
		}
	}

	/**
	 * A refusal the server gave: reported at once.
	 */
	final void refuse(int code) {
		if (active) {
			report(code);
		}
	}

	final void onSuccess(JsonObject json, List cookies) throws qualeren.addon.json.JsonException {
		if (!active) {
			return;
		}
		String bid = json.getString("bid");
		String uid = json.getString("uid");
		String nickname = json.getString("nickname");
		String avatar = json.getString("avatar");
		String password = base == 512 ? json.getString("password") : null;
		active = false;
		KeyValueStore store = new KeyValueStore();
		if (base == 512) {
			store.put("p", password);
		}
		if (!url.equals(LOGIN_URL)) {
			store.put("b", bid);
			store.put("i", DeviceInfo.getDeviceId(context));
		}
		valid = true;
		AccountManager.getInstance().loginIfValid(successType, this, bid, uid, null,
				nickname, avatar, "", cookies);
		valid = false;
	}

	private void report(int code) {
		active = false;
		valid = true;
		AccountManager.getInstance().queueIfValid(this, code);
		valid = false;
	}

	/**
	 * True only while this checker reports to AccountManager.
	 */
	public final boolean isValid() {
		return valid;
	}

	final boolean isPasswordLogin() {
		return LOGIN_URL.equals(url);
	}
}
