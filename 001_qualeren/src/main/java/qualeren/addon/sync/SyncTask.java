/*
 * sendResetEmail stores the address and sends the first request; ResultCallback and StopTask are
 * both handed this object, and the package-private fields and methods let them retry or end the
 * run. reportStatus and onSuccess both clear active, so a run reports at most once and replies
 * that arrive afterwards are dropped.
 */
package qualeren.addon.sync;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import qualeren.addon.callback.Callback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.json.JsonObject;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

/**
 * Asks the account server to mail a password-reset link to an address (mobile.php action
 * "resetPassword"), on the NicknameUpdater pattern: a POST, 3 tries, a 20 s timeout. Listeners get
 * an Integer: 0 sent, 257 timeout, 258 server code, 259 bad reply, 260 no response, 261 no account
 * has this address (server -3), 262 no network.
 */
public class SyncTask {
	private static SyncTask instance;

	int retryCount = 0;
	boolean active = false;
	private String email;
	private final CallbackHost listeners = new CallbackHost();
	/**
	 * One callback object is reused for every attempt of every run.
	 */
	private Callback callback = new ResultCallback(this);
	private Handler timeoutHandler;

	public static SyncTask getInstance() {
		if (instance == null) {
			instance = new SyncTask();
		}
		return instance;
	}

	public void addListener(Callback listener) {
		listeners.add(listener);
	}

	public void removeListener(Callback listener) {
		listeners.remove(listener);
	}

	public void sendResetEmail(Context context, String email) {
		if (active) {
			return;
		}
		if (!NetworkUtil.isConnected(context)) {
			reportStatus(262);
			return;
		}
		active = true;
		this.email = email;
		retryCount = 0;
		send();
		// Cancels any timer left from an earlier run so it cannot end this one; a fresh Handler on
		// the calling thread then arms the 20 s timeout.
		if (timeoutHandler != null) {
			timeoutHandler.removeCallbacksAndMessages(null);
		}
		timeoutHandler = new Handler();
		timeoutHandler.postDelayed(new StopTask(this), 1000 * 20);
	}

	private void send() {
		retryCount += 1;
		HttpRequest req = new HttpRequest();
		req.setCallback(callback);
		Map<String, String> map = new HashMap<String, String>();
		map.put("email", email);
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "resetPassword");
		params.put("metadata", new JsonObject(map).toString());
		req.post(null, "https://www.videoshare.example/api/mobile.php", params);
	}

	final void reportStatus(int flag) {
		active = false;
		listeners.dispatch(new ReceiveEvent(this, listeners, Integer.valueOf(flag)));
	}

	final void retryOrReport(int flag, boolean notifyImmediately) {
		if (active) {
			// notifyImmediately skips the retry budget; otherwise, with retryCount at 1 or 2 the
			// request is sent again, and at 3 the flag is reported.
			if (retryCount >= 3 || notifyImmediately) {
				reportStatus(flag);
			} else {
				send();
			}
		}
	}

	/**
	 * Success dispatches a SendEvent carrying 0, while failures go through reportStatus as a
	 * ReceiveEvent.
	 */
	final void onSuccess() {
		if (active) {
			active = false;
			listeners.dispatch(new SendEvent(this, listeners, Integer.valueOf(0)));
		}
	}
}
