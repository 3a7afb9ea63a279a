/*
 * Plain holder for one timed orientation entry; XmlConfigHandler fills its time and orientation
 * from an item element's attributes.
 */
package qualeren.addon.config;

public class SubtitleItem {

    private int time;
    private int orientation;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
