package qualeren.addon.toolkit;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import qualeren.addon.support.AppDirs;

/**
 * Free space where the add-on keeps its videos.
 */
public class StorageInfo {

    /**
     * Bytes still available to the app on the volume of its folder (support.AppDirs.getAppDir),
     * or 0 when there is no such folder.
     */
    public long getAvailableSpace( Context context ) {
        File dir = AppDirs.getAppDir( context );
        if ( dir == null ) {
            return 0;
        }
        return new StatFs( dir.getPath() ).getAvailableBytes();
    }
}
