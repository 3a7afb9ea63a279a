/*
 * Holds a Context and an overlay flag in static fields; each configure call overwrites both.
 */
package qualeren.addon.recorder;

import android.content.Context;

public class RecorderConfig {
    private static Context appContext;
    private static boolean overlayEnabled = true;

    public static final void configure(Context c, boolean overlay) {
        appContext = c;
        overlayEnabled = overlay;
    }

}
