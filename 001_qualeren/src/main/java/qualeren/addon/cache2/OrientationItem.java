/*
 * One item element of info.xml: a time value paired with an orientation code.
 */
package qualeren.addon.cache2;

public class OrientationItem {
	public long time;
	public int orientation;

	public OrientationItem(long time, int orientation) {
		this.time = time;
		this.orientation = orientation;
	}
}
