/*
 * Looks for an addon.apk in the app's private "shareplus" directory and, if it exists, reads its
 * package info (configurations, meta-data and signatures) without installing it; returns null when
 * the file is absent.
 */
package qualeren.addon.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

public class AddonPackageReader {

	public PackageInfo getAddonPackageInfo(Context context){
		PackageManager pm = context.getPackageManager();
		File file = context.getDir("shareplus", Context.MODE_PRIVATE);
		String path = file.getPath() + "/addon.apk";
		PackageInfo info = null;
		file = new File(path);
		if(file.exists()){
			info = pm.getPackageArchiveInfo(path, PackageManager.GET_CONFIGURATIONS
                | PackageManager.GET_META_DATA
                | PackageManager.GET_SIGNATURES);
		}
		return info;
	}
}
