package net.qualeren.protocols;

import android.os.Environment;

/**
 * The storage roots support.AppDirs builds its folders on: AppDirs uses its folder on the primary
 * root when it is already there and otherwise creates it on the secondary root. Both are the
 * device's external storage (the shared SD-card area) while it is mounted for writing, and null
 * otherwise, in which case AppDirs gives no folders.
 */
public class DiskPaths {

    public static String getPrimaryRoot() {
        return getExternalRoot();
    }

    public static String getSecondaryRoot() {
        return getExternalRoot();
    }

    private static String getExternalRoot() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return null;
    }
}
