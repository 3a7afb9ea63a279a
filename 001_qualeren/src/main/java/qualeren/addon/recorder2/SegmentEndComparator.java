/*
 * Orders segments ascending by origin plus offset, returning -1, 0 or 1; for example, origin 100
 * with offset 20 (120) sorts before origin 50 with offset 80 (130).
 */
package qualeren.addon.recorder2;

import qualeren.addon.media3.MediaSegment;

import java.util.Comparator;

public class SegmentEndComparator implements Comparator {

	public int compareByEnd(MediaSegment lhs, MediaSegment rhs) {
		if (lhs.origin + lhs.offset < rhs.origin + rhs.offset) return -1;
		
		return lhs.origin + lhs.offset == rhs.origin + rhs.offset ? 0 : 1;
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		return compareByEnd((MediaSegment)lhs, (MediaSegment)rhs);
	}
}
