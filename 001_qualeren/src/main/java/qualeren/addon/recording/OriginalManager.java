/*
 * Tracks a true or false status for each key, cached in statusMap and saved in SharedPreferences.
 * fetchOriginal asks a server for the status; StatusCheckCallback stores the answer through
 * setOriginal or falls back to the saved value through loadOriginal, and RetryTimer falls back too
 * if the request is still running after five seconds. Both paths call applyOriginal and then
 * dispatch an event. A separate preference records whether the user selected the option.
 */
package qualeren.addon.recording;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import qualeren.addon.core.AppManager;
import qualeren.addon.core.ConfigManager;
import qualeren.addon.util.HttpRequest;
import qualeren.addon.toolkit.HttpTask;

import java.util.HashMap;
import java.util.Map;

public class OriginalManager extends HttpTask {
	/**
	 * Maps each key to a Boolean; only setOriginal and loadOriginal fill it.
	 */
	private Map statusMap = new HashMap();
	private static OriginalManager instance;
	
	private OriginalManager() {
		
	}
	
	public static OriginalManager getInstance() {
		if (instance == null) {
			instance = new OriginalManager();
		}
		return instance;
	}
	
	private static void saveOriginal(Context context, String key, boolean b) {
		SharedPreferences pre = context.getSharedPreferences("privetix_original", Context.MODE_PRIVATE);
		Editor editor = pre.edit();
		editor.putBoolean(key, b);
		editor.commit();
	}
	
	public static void saveOriginalSelected(Context context, boolean b) {
		SharedPreferences pre = context.getSharedPreferences("privetix_original_sel", Context.MODE_PRIVATE);
		Editor editor = pre.edit();
		editor.putBoolean("original_sel", b);
		editor.commit();
	}
	
	/**
	 * Order matters: the value is cached and saved before applyOriginal, and listeners get the
	 * event last.
	 */
	void setOriginal(String key, boolean b) {
		statusMap.put(key, b);
		saveOriginal(AppManager.getInstance().getContext(), key, b);
		applyOriginal(key, b);
		dispatch(new OriginalSaveTask(this, this, Boolean.valueOf(b)));
	}
	
	public static boolean isOriginalSelected(Context context) {
		SharedPreferences pre = context.getSharedPreferences("privetix_original_sel", Context.MODE_PRIVATE);
		return pre.getBoolean("original_sel", false);
	}
	
	private static boolean getOriginal(Context context, String key) {
		SharedPreferences pre = context.getSharedPreferences("privetix_original", Context.MODE_PRIVATE);
		return pre.getBoolean(key, false);
	}
	
	private void applyOriginal(String key, boolean b) {
		// Keys for other games are still cached and saved but do not change the record type.
		if (!key.equals(ConfigManager.getInstance().getGameId())) return;
		
		if (b) {
			// When the status is on and the user selected it, type 5 is tried; if switchRecordType
			// refuses it by returning false, type 1 is used.
			if (isOriginalSelected(AppManager.getInstance().getContext()) && !AppManager.getInstance().switchRecordType(5)) {
				AppManager.getInstance().switchRecordType(1);
			}
		} else {
			// When the status is off and type 5 is active, the previous type is restored, or type
			// 1 if that switch is refused.
			if ((AppManager.getInstance().getRecordType() == 5) && !AppManager.getInstance().switchRecordType(AppManager.getInstance().getLastRecordType())) {
				AppManager.getInstance().switchRecordType(1);
			}
		}
	}
	
	final void loadOriginal(String key) {
		// A key never saved reads as false.
		Boolean b = Boolean.valueOf(getOriginal(AppManager.getInstance().getContext(), key));
		statusMap.put(key, b);
		applyOriginal(key, b.booleanValue());
		dispatch(new OriginalLoadTask(this, this, b));
	}
	
	/**
	 * Unknown keys report false until a fetch or load has stored a value.
	 */
	public boolean isOriginal(String key) {
		if (!statusMap.containsKey(key)) return false;
		return ((Boolean) statusMap.get(key)).booleanValue();
	}
	
	public void fetchOriginal(String key) {
		HttpRequest request = new HttpRequest();
		request.setCallback(new StatusCheckCallback(this, key));
		request.request("http://api.example/lieyou/share_plus/api/yuanhua/" + key);
		// The guard runs for 5000 ms in 500 ms ticks and stops early once the request finishes.
		new RetryTimer(this, 5000, 500, key, request).start();
	}
}
