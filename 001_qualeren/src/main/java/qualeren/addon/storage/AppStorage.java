/*
 * Static holder for the application context and storage root; init must run before getContext or
 * getRootDir.
 */
package qualeren.addon.storage;

import android.content.Context;

import java.io.File;

public class AppStorage {
	public static String prefix = "share+";
	private static Context context;
	private static String rootPath;
	private static boolean ready = false;
	
	public static final void init(Context context, String rootPath) {
		AppStorage.context = context;
		AppStorage.rootPath = rootPath;
		ready = true;
	}
	
	public static final boolean isReady() {
		return ready;
	}
	
	public static Context getContext() {
		return context;
	}
	
	public static final File getRootDir() {
		// Before init, rootPath is null and new File throws; mkdir creates only the final
		// directory.
		String path = rootPath;
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdir();
		}
		return dir;
	}
}
