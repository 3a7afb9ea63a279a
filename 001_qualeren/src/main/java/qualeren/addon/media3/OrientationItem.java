/*
 * One orientation sample, a time and a value; saveInfo writes it and readItems reads it back.
 */
package qualeren.addon.media3;

public class OrientationItem
{
    public long time;
    public int orientation;
    
    public OrientationItem(final long time, final int orientation) {
        this.time = time;
        this.orientation = orientation;
    }
}
