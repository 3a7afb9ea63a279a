/*
 * Static helpers that read the default display's rotation and map it either to an angle or to a
 * fixed code, sharing one WindowManager cached from the first Context passed in.
 */
package qualeren.addon.recorder2;

import android.content.Context;
import android.view.WindowManager;

public class DisplayUtil {
    private static WindowManager windowManager;

    public DisplayUtil() {
    }

    public static int getRotationDegrees(Context context) {
        ensureWindowManager(context);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // Rotation counts quarter turns; 1 maps to 270 and 3 to 90, so the angle runs opposite to
        // the display's turn, and any unknown value is treated as 0.
        switch(rotation) {
            case 0:
            default:
                return 0;
            case 1:
                return 270;
            case 2:
                return 180;
            case 3:
                return 90;
        }
    }

    public static int getGravity(Context context) {
        ensureWindowManager(context);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        // Same quarter-turn input, mapped to one of four fixed codes; Recorder stores these codes,
        // not degrees, as the rotation in mode 1.
        switch(rotation) {
            case 0:
            default:
                return 80;
            case 1:
                return 3;
            case 2:
                return 48;
            case 3:
                return 5;
        }
    }

    private static void ensureWindowManager(Context context) {
        if (windowManager == null) {
            // "window" is the value of Context.WINDOW_SERVICE; the manager found here is reused
            // for every later call, whatever Context that call passes.
            windowManager = (WindowManager)context.getSystemService("window");
        }

    }
}
