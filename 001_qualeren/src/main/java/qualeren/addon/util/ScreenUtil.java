package qualeren.addon.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels, as the display of the given context reports it now (so width and
 * height swap with the orientation).
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // The longer side, whatever the orientation.
    public static int getMaxScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    // The shorter side, whatever the orientation.
    public static int getMinScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }
}
