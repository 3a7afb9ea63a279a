/*
 * Stores an application context and an enabled flag in static fields set by init; enabled is true
 * until init is called.
 */
package qualeren.addon.recording;

import android.content.Context;

public class ContextHolder {
	private static Context appContext;
	private static boolean enabled = true;

	public static final void init(Context paramContext,
			boolean paramEnabled) {
		appContext = paramContext;
		enabled = paramEnabled;
	}
}
