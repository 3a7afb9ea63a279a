/*
 * Forwards the screens' account calls to the AccountManager singleton and files their listeners:
 * most types go into a BucketGroupOne bucket, while e-mail and password listeners go to
 * AccountManager's own add and remove methods. init has to run before isReady can turn true; it
 * hooks one listener into buckets 1 and 2 and then starts the device login, so whichever outcome
 * is dispatched sets ready. Several getters are aliases that read the same AccountManager value.
 */
package qualeren.addon.cache;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import qualeren.addon.account.AccountManager;
import qualeren.addon.callback.IntCallback;
import qualeren.addon.callback.IntCallbackB;
import qualeren.addon.callback.CheckResultCallback;
import qualeren.addon.callback.IntCallbackC;
import qualeren.addon.callback.IntCallbackFinal;
import qualeren.addon.callback.LoginResultCallback;
import qualeren.addon.callback.VoidCallback;
import qualeren.addon.callback.VoidCallbackFinal;
import qualeren.addon.callback2.PermissionPolicy;
import qualeren.addon.callback2.ResetIntEvent;
import qualeren.addon.callback2.ResetVoidEvent;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.support.BucketGroupOne;
import qualeren.addon.sync.NicknameUpdater;

/**
 * The login session under the name the screens use: every call goes to account.AccountManager
 * (one session, one set of event buckets). Listeners are put in the bucket of their type:
 * IntCallbackB/CheckResultCallback 1 (logged in), IntCallbackFinal/LoginResultCallback 2 (login
 * failed), IntCallbackC 3 (nickname failed), VoidCallbackFinal 4 (nickname changed), IntCallback 5
 * (e-mail failed), VoidCallback 6 (e-mail bound), ResetIntEvent 7
 * (password failed), ResetVoidEvent 8 (password changed).
 */
public final class AppCore {

	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static AppCore instance;

	/**
	 * Set before the listener is registered, so a second init returns at once even while the first
	 * login is still running.
	 */
	private boolean initialized = false;
	private boolean ready = false;

	private AppCore() {
	}

	public static AppCore getInstance() {
		if (instance == null) {
			instance = new AppCore();
		}
		return instance;
	}

	private static AccountManager manager() {
		return AccountManager.getInstance();
	}

	/**
	 * Starts the device's login once; isReady turns true when it has ended either way.
	 */
	public void init(Context context, Object unused) {
		if (initialized) {
			return;
		}
		initialized = true;
		// One listener hears both login outcomes and is never removed, so later login events set
		// ready again, which changes nothing once it is true.
		EventListener done = new EventListener() {
			@Override
			public void onEvent(Event event) {
				ready = true;
			}
		};
		// Both registrations come before manager().login, so an outcome dispatched during that
		// call is already heard.
		BucketGroupOne.getInstance().getBucket1(true).add(done);
		BucketGroupOne.getInstance().getBucket2(true).add(done);
		manager().login(context);
	}

	public boolean isReady() {
		return ready;
	}

	public void login(int type, PermissionPolicy policy, String token, String nickname, String email, String account,
			String avatar, String userId, List cookies) {
		manager().loginIfPermitted(type, policy, token, nickname, email, account, avatar, userId, cookies);
	}

	public void reportError(PermissionPolicy policy, int code) {
		manager().resetLoginIfPermitted(policy, code);
	}

	public void login(Context context, String password) {
		manager().login(context, password);
	}

	public void register(Context context) {
		manager().autoRegister(context);
	}

	/**
	 * The password change goes through AccountManager.bindPhone; its outcome reaches listeners
	 * added with addCallback(ResetIntEvent) and addCallback(ResetVoidEvent).
	 */
	public void modifyPassword(Context context, String oldPassword, String newPassword) {
		manager().bindPhone(context, oldPassword, newPassword);
	}

	public void bindEmail(Context context, String email) {
		manager().bindEmail(context, email);
	}

	public void onNicknameChanged(NicknameUpdater updater, String nickname) {
		manager().delayIfDispatching(updater, nickname);
	}

	public void onNicknameError(NicknameUpdater updater, int code) {
		manager().retryIfDispatching(updater, code);
	}

	/**
	 * isLoggedIn and isLogin are one query under two names.
	 */
	public boolean isLoggedIn() {
		return manager().isLoggedIn();
	}

	public boolean isLogin() {
		return manager().isLoggedIn();
	}

	/**
	 * getBid, getUserId and getLogin all return the same AccountManager token.
	 */
	public String getBid() {
		return manager().getToken();
	}

	public String getUserId() {
		return manager().getToken();
	}

	public String getLogin() {
		return manager().getToken();
	}

	/**
	 * getNickName, getCurrentName and getDisplayValue all return AccountManager's account value.
	 */
	public String getNickName() {
		return manager().getAccount();
	}

	public String getCurrentName() {
		return manager().getAccount();
	}

	public String getDisplayValue() {
		return manager().getAccount();
	}

	public String getAvatar() {
		return manager().getAvatar();
	}

	/**
	 * The e-mail address bound in this login (null until one is bound, and after each new login).
	 */
	public String getSession() {
		return manager().getPendingCode();
	}

	/**
	 * Returns the same list that getCookie walks, so its elements are the login's cookies.
	 */
	public List getAuthInfo() {
		return manager().getTags();
	}

	/**
	 * The login's cookies as one "name=value; name=value" header value ("" without any).
	 */
	public String getCookie() {
		// Cookies a=1 and b=2 give "a=1; b=2": the separator goes only before the second and later
		// pairs, and a null or empty list gives the empty string.
		StringBuilder b = new StringBuilder();
		List cookies = manager().getTags();
		if (cookies != null) {
			Iterator it = cookies.iterator();
			while (it.hasNext()) {
				// Every element must be an org.apache.http Cookie, or this cast throws
				// ClassCastException.
				org.apache.http.cookie.Cookie c = (org.apache.http.cookie.Cookie) it.next();
				if (b.length() > 0) {
					b.append("; ");
				}
				b.append(c.getName()).append('=').append(c.getValue());
			}
		}
		return b.toString();
	}

	/**
	 * The add overloads choose the bucket by the listener's static type, so a listener has to be
	 * removed through the overload of that same type or the wrong bucket is searched.
	 */
	public void addListener(IntCallbackB l) {
		BucketGroupOne.getInstance().getBucket1(true).add(l);
	}

	public void addListener(CheckResultCallback l) {
		BucketGroupOne.getInstance().getBucket1(true).add(l);
	}

	public void addListener(IntCallbackFinal l) {
		BucketGroupOne.getInstance().getBucket2(true).add(l);
	}

	public void addListener(LoginResultCallback l) {
		BucketGroupOne.getInstance().getBucket2(true).add(l);
	}

	/**
	 * E-mail listeners are kept by AccountManager itself, not in a BucketGroupOne bucket.
	 */
	public void addListener(IntCallback l) {
		manager().addIntEvent(l);
	}

	public void addListener(VoidCallback l) {
		manager().addVoidEvent(l);
	}

	public void addListener(IntCallbackC l) {
		BucketGroupOne.getInstance().getBucket3(true).add(l);
	}

	public void addListener(VoidCallbackFinal l) {
		BucketGroupOne.getInstance().getBucket4(true).add(l);
	}

	/**
	 * Removal fetches the bucket with false and passes it to remove, which skips a null bucket
	 * instead of failing.
	 */
	public void removeListener(IntCallbackC l) {
		remove(BucketGroupOne.getInstance().getBucket3(false), l);
	}

	public void removeListener(VoidCallbackFinal l) {
		remove(BucketGroupOne.getInstance().getBucket4(false), l);
	}

	public void removeListener(IntCallbackB l) {
		remove(BucketGroupOne.getInstance().getBucket1(false), l);
	}

	public void removeListener(CheckResultCallback l) {
		remove(BucketGroupOne.getInstance().getBucket1(false), l);
	}

	public void removeListener(IntCallbackFinal l) {
		remove(BucketGroupOne.getInstance().getBucket2(false), l);
	}

	public void removeListener(LoginResultCallback l) {
		remove(BucketGroupOne.getInstance().getBucket2(false), l);
	}

	public void removeListener(IntCallback l) {
		manager().removeIntEvent(l);
	}

	public void removeListener(VoidCallback l) {
		manager().removeVoidEvent(l);
	}

	/**
	 * The IntCallbackB and IntCallbackFinal addCallback and removeCallback overloads are the
	 * listener methods under another name.
	 */
	public void addCallback(IntCallbackB l) {
		addListener(l);
	}

	public void addCallback(IntCallbackFinal l) {
		addListener(l);
	}

	public void addCallback(ResetIntEvent l) {
		manager().addResetIntEvent(l);
	}

	public void addCallback(ResetVoidEvent l) {
		manager().addResetVoidEvent(l);
	}

	public void removeCallback(IntCallbackB l) {
		removeListener(l);
	}

	public void removeCallback(IntCallbackFinal l) {
		removeListener(l);
	}

	public void removeCallback(ResetIntEvent l) {
		manager().removeResetIntEvent(l);
	}

	public void removeCallback(ResetVoidEvent l) {
		manager().removeResetVoidEvent(l);
	}

	private static void remove(qualeren.addon.events.EventDispatcher bucket, EventListener l) {
		if (bucket != null) {
			bucket.remove(l);
		}
	}
}
