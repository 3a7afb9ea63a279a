/*
 * Holds process-wide static state: an Android Context and a cache directory path, set together by
 * init, with a flag that reports whether init has run.
 */
package qualeren.addon.context;

import android.content.Context;

import java.io.File;

/**
 * 應用程式全域上下文
 */
public class AppContext {

    private static Context context;
    private static String cacheDir;
    public static String sharePrefix = "share+";
    private static boolean initialized = false;

    /**
     * 初始化應用程式上下文。
     *
     * @param ctx 應用程式 Context
     * @param dir 快取目錄路徑
     */
    public static final void init(Context ctx, String dir) {
        context = ctx;
        cacheDir = dir;
        initialized = true;
    }

    public static final boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return context;
    }

    public static final File getCacheDir() {
        // Requires init first, because new File throws NullPointerException while cacheDir is
        // still null; mkdir creates only the last path level.
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

}
