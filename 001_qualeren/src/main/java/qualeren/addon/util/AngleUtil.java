/*
 * Maps degrees into -179..180; for example, 270 gives -90.
 */
package qualeren.addon.util;

public class AngleUtil {
    public static int normalizeAngle(int angle) {
        int i = angle % 360;
        return i > 180 ? i - 360 : i <= -180 ? i + 360 : i;
    }
}
