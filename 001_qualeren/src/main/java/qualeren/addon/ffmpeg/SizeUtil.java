/*
 * Computes output dimensions that keep a source aspect ratio while covering a target box.
 */
package qualeren.addon.ffmpeg;

public class SizeUtil {
    private static final String TAG = SizeUtil.class.getName();

    /**
     * Compares aspect ratios by cross-multiplying. A relatively taller source gets width maxWidth,
     * and any other source gets height maxHeight, so the other side is at least the box size.
     * Example: 640x480 into 480x640 gives 640*640/480, truncated to 853, so 853x640. With positive
     * limits, it returns false for a null outSize or a zero source side.
     */
    public static boolean computeSize(int oriWidth, int oriHeight, int maxWidth, int maxHeight, Size outSize) {
        boolean succeed = false;

        if (outSize != null) {

            if (oriHeight * maxWidth > oriWidth * maxHeight) {
                if (oriWidth != 0) {
                    outSize.width = maxWidth;
                    outSize.height = maxWidth * oriHeight / oriWidth;
                } else {
                    return false;
                }
            } else {
                if (oriHeight != 0) {
                    outSize.width = maxHeight * oriWidth / oriHeight;
                    outSize.height = maxHeight;
                } else {
                    return false;
                }
            }
            succeed = true;
        }

        return succeed;
    }
}
