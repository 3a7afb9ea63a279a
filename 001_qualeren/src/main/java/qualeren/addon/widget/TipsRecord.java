package qualeren.addon.widget;

import android.content.Context;

/**
 * Remembers that the share tip has been shown once, in the add-on's preferences.
 */
public final class TipsRecord {

	static final String PREFS = "qualeren_tips";
	static final String KEY = "share_tip_shown";

	private TipsRecord() {
	}

	public static boolean hasShown(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
	}

	public static void markShown(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).commit();
	}
}
