package qualeren.addon.engine;

import android.content.Context;

/**
 * Set-up of the recording engine for the application: the context the engine works in and
 * whether its session watches the recording (timer, phone calls).
 */
public final class EngineSetup {
	static Context context;
	static boolean watching;

	private EngineSetup() {
	}

	public static void setup(Context appContext, boolean watch) {
		context = appContext;
		watching = watch;
	}
}
