/*
 * Mutable width and height pair that SizeUtil.computeSize fills in.
 */
package qualeren.addon.ffmpeg;

public class Size {
    public int width = 0, height = 0;

    public Size() {
    }
}
