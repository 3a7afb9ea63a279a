package qualeren.addon.util;

import android.content.Context;

/**
 * Converts dp to pixels with the display density of the given context.
 */
public class DensityUtil {

    // Rounds to the nearest pixel, e.g. 10 dp at density 1.5 gives 15 px.
    public static int dpToPx(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // The screen density in dots per inch, e.g. 480 on an xxhdpi screen.
    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }
}
