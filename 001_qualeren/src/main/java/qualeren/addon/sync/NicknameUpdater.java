/*
 * Sends a nickname change to the server, retries failed attempts and reports the outcome to
 * AppCore. start begins a run, sends the first request and schedules a SelectionListener 20
 * seconds later. retryOrReport resends or reports, and onSuccess announces the new nickname, both
 * only while active. notifying is true only while AppCore is being told.
 */
package qualeren.addon.sync;

import android.content.Context;
import android.os.Handler;

import qualeren.addon.cache.AppCore;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.photoupload.RequestSigner;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

public class NicknameUpdater {
	private Context context;
	int retryCount = 0;
	boolean active = false;
	private String nickname;
	
	public NicknameUpdater(Context context) {
		this.context = context;
	}
	
	private void reportStatus(int flag) {
		active = false;
		notifying = true;
		AppCore.getInstance().onNicknameError(this, flag);
		notifying = false;
	}
	
	/**
	 * sendUpdate counts every request, so after the third failed attempt the error is reported
	 * instead of another send.
	 */
	final void retryOrReport(int flag, boolean notifyImmediately) {
		if (active) {
			if (retryCount >= 3) {
				reportStatus(flag);
			} else {
				sendUpdate();
			}
		}
	}
	
	private Callback callback = new NicknameCallback(this);
	private void sendUpdate() {
		retryCount += 1;
		
		HttpRequest req = new HttpRequest();
		req.setCallback(callback);
		
		// 获取要上传的内容
		Map<String, String> map = new HashMap<String, String>();
		map.put("login", AppCore.getInstance().getLogin());
		map.put("nickname", nickname);
		map.put("type", "11");
		// The metadata JSON carries login, nickname, request type 11 and a key signed from the
		// login and that type.
		map.put("key", RequestSigner.sign(AppCore.getInstance().getLogin(), "11"));
		JsonObject doc = new JsonObject(map);
		String param = doc.toString();
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("action", "editUserInfo");
		params.put("metadata", param);
		
		String addr = "https://www.videoshare.example/api/mobile.php";
		req.post(null, addr, params);
	}
	
	final void onSuccess() {
		if (active) {
			active = false;
			notifying = true;
			AppCore.getInstance().onNicknameChanged(this, nickname);
			notifying = false;
		}
	}
	
	public void start(String nickname) {
		// Ignored while a run is active or no user is logged in; with no network, error 2054 is
		// reported without sending.
		if (!active && AppCore.getInstance().isLoggedIn()) {
			if (!NetworkUtil.isConnected(context)) {
				reportStatus(2054);
			} else {
				active = true;
				this.nickname = nickname;
				retryCount = 0;
				sendUpdate();
				new Handler().postDelayed(new SelectionListener(this), 1000 * 20);
			}
		}
	}
	
	private boolean notifying = false;
	public final boolean isNotifying() {
		return notifying;
	}
}
