package qualeren.addon.util;

import android.content.Context;

/**
 * The add-on's environment as camera.AddonConfig sets it up: the application and plug-in contexts,
 * and whether recordings go to the application's own storage.
 */
public final class AddonEnvironment {
	private static Context appContext;
	private static Context pluginContext;
	private static boolean useAppStorage;

	private AddonEnvironment() {
	}

	public static void init(Context app, Context plugin, boolean appStorage) {
		appContext = app;
		pluginContext = plugin;
		useAppStorage = appStorage;
	}
}
