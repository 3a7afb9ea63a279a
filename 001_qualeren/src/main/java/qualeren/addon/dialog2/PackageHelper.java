package qualeren.addon.dialog2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed package's info (version name and code) of a context's app.
 */
public class PackageHelper {

	/**
	 * Null when the package manager does not know the app.
	 */
	public PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
