package qualeren.addon.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The host application's identity (package name and version), read once by SdkHost.init and
 * sent with the statistics.
 */
public final class AppInfo {

	private static String packageName;
	private static String versionName;

	private AppInfo() {
	}

	public static void init(Application application) {
		packageName = application.getPackageName();
		try {
			PackageInfo info = application.getPackageManager().getPackageInfo(packageName, 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			versionName = null;
		}
	}

	public static String getPackageName() {
		return packageName;
	}

	public static String getVersionName() {
		return versionName;
	}
}
