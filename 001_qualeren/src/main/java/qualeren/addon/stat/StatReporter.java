package qualeren.addon.stat;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.content.SharedPreferences;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonException;
import qualeren.addon.json.JsonObject;
import qualeren.addon.session.GameSession;
import qualeren.addon.util.AppInfo;
import qualeren.addon.util.HttpRequest;

/**
 * Usage statistics. Each event is kept as a line "time\tname\tdetail" in the preferences until
 * sendStatistics has posted it to the statistics server. While disabled (debug builds) nothing is
 * recorded or sent.
 */
public final class StatReporter {

	static final String URL = "http://stat.example/sdk/stat.php";
	static final String PREFS = "qualeren_stat";
	static final String KEY = "events";

	private static boolean disabled = false;

	private StatReporter() {
	}

	public static void setDisabled(boolean disabled) {
		StatReporter.disabled = disabled;
	}

	public static void recordEvent(Context context, String name) {
		record(context, name, "");
	}

	/**
	 * Counts a start of the add-on, as "startup" in the foreground or "startup_background".
	 */
	public static void countStartup(Context context, boolean foreground) {
		record(context, foreground ? "startup" : "startup_background", "");
	}

	public static void reportPublishFailure(Context context, String errorCode, String percent,
			String info, String videoSize) {
		record(context, "publish_fail", errorCode + "," + percent + "," + info + "," + videoSize);
	}

	/**
	 * Posts the recorded events with the game id and the host's package and version; they are
	 * dropped once the server has accepted them, and kept for the next call otherwise.
	 */
	public static void sendStatistics(Context context) {
		if (disabled) return;
		String events = prefs(context).getString(KEY, "");
		if (events.length() == 0) return;
		Map params = new HashMap();
		params.put("game", String.valueOf(GameSession.getInstance().getGameId()));
		params.put("app", String.valueOf(AppInfo.getPackageName()));
		params.put("ver", String.valueOf(AppInfo.getVersionName()));
		params.put("events", events);
		HttpRequest request = new HttpRequest();
		request.setCallback(new SentCallback(context, events));
		request.post(null, URL, params);
	}

	private static void record(Context context, String name, String detail) {
		if (disabled) return;
		SharedPreferences prefs = prefs(context);
		String line = System.currentTimeMillis() + "\t" + name + "\t" + detail + "\n";
		prefs.edit().putString(KEY, prefs.getString(KEY, "") + line).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * On the server's {"code":1} drops the events that were sent; events recorded meanwhile stay.
	 */
	static final class SentCallback extends Callback {
		private final Context context;
		private final String sent;

		SentCallback(Context context, String sent) {
			this.context = context;
			this.sent = sent;
		}

		@Override
		public void onEvent(AbstractCallback event) {
			if (((Integer) event.getData()).intValue() != 1) return;
			try {
				if (new JsonObject(((HttpRequest) event.getOwner()).getResponse()).getInt("code") != 1) return;
			} catch (JsonException e) {
				return;
			}
			SharedPreferences prefs = prefs(context);
			String events = prefs.getString(KEY, "");
			if (events.startsWith(sent)) {
				prefs.edit().putString(KEY, events.substring(sent.length())).commit();
			}
		}
	}
}
