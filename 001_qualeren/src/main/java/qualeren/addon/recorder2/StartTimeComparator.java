/*
 * Orders TimelineItems by ascending start; comparing rather than subtracting avoids long overflow,
 * and a non-TimelineItem argument throws ClassCastException.
 */
package qualeren.addon.recorder2;

import java.util.Comparator;

import qualeren.addon.media3.TimelineItem;

public class StartTimeComparator implements Comparator {
    public StartTimeComparator() {
    }

    public int compareStart(TimelineItem obj1, TimelineItem obj2) {
        return obj1.start < obj2.start ? -1 : (obj1.start == obj2.start ? 0 : 1);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareStart((TimelineItem)lhs, (TimelineItem)rhs);
    }
}
