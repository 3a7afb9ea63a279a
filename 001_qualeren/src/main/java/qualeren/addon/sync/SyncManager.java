/*
 * Only one check runs at a time: sync refuses while active, reports 257 at once without a network,
 * and otherwise posts the signed request and arms a 20 s timer. Each reply goes through
 * onResponse, which resends a failed request until three sends are made. report clears active
 * before it dispatches the flag, so a late reply or timer is ignored.
 */
package qualeren.addon.sync;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import qualeren.addon.cache.AppCore;
import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.photoupload.RequestSigner;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

/**
 * Fetches the logged-in account's state from the account server (mobile.php action
 * "checkEmail"): whether an e-mail address is bound. Listeners get an Integer: 513 bound, 512 not
 * bound, 257 no network or no answer (within 3 tries and 20 s), 258 server code, 259 bad reply.
 */
public class SyncManager {
	private static SyncManager instance;

	private final Context context;
	private final CallbackHost listeners = new CallbackHost();
	int retryCount = 0;
	boolean active = false;
	/**
	 * Bumped on each sync; the timer checks its captured id, so a timer left from an earlier round
	 * cannot end a later one.
	 */
	private int syncId = 0;

	private SyncManager(Context context) {
		this.context = context;
	}

	public static SyncManager getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context when there is one, so the singleton does not hold the
			// caller's activity.
			instance = new SyncManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public void addListener(Callback listener) {
		listeners.add(listener);
	}

	public void removeListener(Callback listener) {
		listeners.remove(listener);
	}

	public void sync() {
		if (active) {
			return;
		}
		if (!NetworkUtil.isConnected(context)) {
			report(257);
			return;
		}
		active = true;
		retryCount = 0;
		final int id = ++syncId;
		send();
		// new Handler() binds to the calling thread's looper, so sync must be called on a thread
		// that has one.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (active && id == syncId) {
					report(257);
				}
			}
		}, 1000 * 20);
	}

	private void send() {
		retryCount += 1;
		HttpRequest req = new HttpRequest();
		req.setCallback(new Callback() {
			@Override
			public void onEvent(AbstractCallback resp) {
				onResponse(resp);
			}
		});
		String login = AppCore.getInstance().getLogin();
		Map<String, String> map = new HashMap<String, String>();
		map.put("login", login);
		map.put("type", "14");
		map.put("key", RequestSigner.sign(login, "14"));
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "checkEmail");
		params.put("metadata", new JsonObject(map).toString());
		req.post(null, "https://www.videoshare.example/api/mobile.php", params);
	}

	private void onResponse(AbstractCallback resp) {
		if (!active) {
			return;
		}
		int what = ((Integer) resp.getData()).intValue();
		if (what == 1) {
			try {
				JsonObject json = new JsonObject(((HttpRequest) resp.getOwner()).getResponse());
				if (json.getInt("code") == 1) {
					String email = json.getString("email");
					// An empty email string counts as not bound: "" gives 512, while any non-empty
					// address gives 513.
					report(email.length() > 0 ? 513 : 512);
				} else {
					report(258);
				}
			} catch (JsonException e) {
				e.printStackTrace();
				report(259);
			}
		} else if (what == 0) {
			// retryCount counts sends, with the first at 1, so flag 0 resends after sends 1 and 2
			// and reports 257 after the third.
			if (retryCount >= 3) {
				report(257);
			} else {
				send();
			}
		}
	}

	private void report(int flag) {
		active = false;
		listeners.dispatch(new SendEvent(null, listeners, Integer.valueOf(flag)));
	}
}
