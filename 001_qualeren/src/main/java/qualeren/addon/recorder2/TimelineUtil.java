/*
 * Static helpers that look up and edit a list of TimelineItems, which must be sorted by start and
 * non-overlapping for the lookups and clamps to hold. Lookups cache the last hit or gap in static
 * fields, so a slowly advancing position skips the linear scan. Edits resize, move or insert an
 * item while trimming neighbours and keeping each end within the next item or the total duration.
 */
package qualeren.addon.recorder2;

import java.util.ArrayList;
import java.util.Collections;

import qualeren.addon.media3.TimelineItem;

public class TimelineUtil {
    // Index of the segment found by the last lookup.
    private static int currentIndex = -1;
    // Index of the segment following the gap found by the last lookup.
    private static int pendingIndex = -1;

    public TimelineUtil() {
    }

    /**
     * Returns the index of the item covering pos, or -1 when pos falls in a gap or the list is
     * null or empty. Example with items at 1000 of length 500 and at 2000 of length 1000: pos 1200
     * gives 0; pos 1700 scans, caches the gap before index 1 and gives -1; pos 1800 then gets -1
     * straight from the cache.
     */
    public static int findSegmentIndex(ArrayList segments, long pos) {
        if (segments != null && segments.size() != 0) {
            // The cached index is checked against the list actually passed, so a stale cache or a
            // different list only costs a rescan.
            if (currentIndex >= 0) {
                if (currentIndex < segments.size()) {
                    TimelineItem current = (TimelineItem)segments.get(currentIndex);
                    if (current.start <= pos && current.start + current.length > pos) {
                        return currentIndex;
                    }
                }

                currentIndex = -1;
            }

            if (pendingIndex >= 0) {
                long prevEnd = 0L;
                long nextStart = Long.MAX_VALUE;
                // A pending index equal to the size means the gap after the last item, open-ended
                // through Long.MAX_VALUE.
                if (pendingIndex <= segments.size()) {
                    if (pendingIndex - 1 >= 0) {
                        prevEnd = ((TimelineItem)segments.get(pendingIndex - 1)).start + ((TimelineItem)segments.get(pendingIndex - 1)).length;
                    }

                    if (pendingIndex < segments.size()) {
                        nextStart = ((TimelineItem)segments.get(pendingIndex)).start;
                    }

                    if (prevEnd <= pos && nextStart > pos) {
                        return -1;
                    }
                }

                pendingIndex = -1;
            }

            long last = 0L;

            for(int i = 0; i < segments.size(); ++i) {
                TimelineItem segment = (TimelineItem)segments.get(i);
                if (pos >= last && pos < segment.start) {
                    pendingIndex = i;
                    return -1;
                }

                if (pos >= segment.start && pos < segment.start + segment.length) {
                    currentIndex = i;
                    return i;
                }

                last = segment.start + segment.length;
            }

            // pos lies at or beyond the last item's end, so that open gap is cached.
            pendingIndex = segments.size();
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Sets the item's length to the request within limits: shrinking keeps at least 200, and
     * growing stops at the next item's start or, for the last item, at duration. Example: an item
     * at 1000 of length 500 with the next at 2000 gets 1000 when asked for 1500, and 200 when
     * asked for 150.
     */
    public static void resizeSegment(long duration, ArrayList segments, int index, long length) {
        TimelineItem currentSegment = (TimelineItem)segments.get(index);
        long newLength = length;
        if (length < currentSegment.length) {
            if (length > 200L) {
                newLength = length;
            } else {
                newLength = 200L;
            }
        } else if (length > currentSegment.length) {
            if (index + 1 < segments.size()) {
                TimelineItem nextSegment = (TimelineItem)segments.get(index + 1);
                newLength = nextSegment.start - currentSegment.start;
                if (length < newLength) {
                    newLength = length;
                }
            } else {
                newLength = duration - currentSegment.start;
                if (length < newLength) {
                    newLength = length;
                }
            }
        } else {
            newLength = currentSegment.length;
        }

        currentSegment.length = newLength;
    }

    /**
     * Adds the item, sorts, then resolves overlaps with its neighbours; an item already in the
     * list by equals is left alone.
     */
    public static void insertSegment(long duration, ArrayList segments, TimelineItem segment) {
        if (!segments.contains(segment)) {
            segments.add(segment);
            sortSegments(segments);
            int index = segments.indexOf(segment);
            int prevIndex = index - 1;
            int nextIndex = index + 1;
            boolean needReSort = false;
            // Collections.sort is stable, so an existing item with the same start sorts just
            // before the new one.
            if (prevIndex >= 0) {
                TimelineItem prev = (TimelineItem)segments.get(prevIndex);
                // With the same start, the new item takes the front and the old one is pushed
                // back. Example: old at 1000 with length 400 and new at 1000 with length 600 give
                // the new item length 200 and the old one start 1200 and length 200, and the
                // re-sort puts the new item first.
                if (prev.start == segment.start) {
                    if (prev.length <= segment.length) {
                        segment.length = prev.length >> 1;
                    }

                    prev.length -= segment.length;
                    prev.start += segment.length;
                    needReSort = true;
                } else {
                    // An earlier item running past the new start is cut to end there. Example: old
                    // at 0 with length 1500 and new at 1000 give old length 1000.
                    long prevEnd = prev.start + prev.length;
                    if (prevEnd > segment.start) {
                        prev.length = segment.start - prev.start;
                    }
                }
            }

            if (nextIndex < segments.size()) {
                TimelineItem next = (TimelineItem)segments.get(nextIndex);
                if (next.start == segment.start) {
                    if (next.length <= segment.length) {
                        segment.length = next.length >> 1;
                    }

                    next.length -= segment.length;
                    next.start += segment.length;
                } else if (next.start < segment.start + segment.length) {
                    segment.length = next.start - segment.start;
                }
            }

            // Applied last, so the duration clamp holds even after the neighbour rules.
            if (segment.start + segment.length > duration) {
                segment.length = duration - segment.start;
            }

            if (needReSort) {
                sortSegments(segments);
            }
        }

    }

    public static void sortSegments(ArrayList segments) {
        StartTimeComparator comparator = new StartTimeComparator();
        Collections.sort(segments, comparator);
    }

    /**
     * Moves the item's start while keeping its end fixed, so the length changes by the opposite
     * amount. Moving earlier stops at 0 or at the previous item's end; moving later keeps at least
     * 200 of length, and an item of 200 or less does not move. Example: start 1000 and length 500,
     * asked for 1400, become start 1300 and length 200.
     */
    public static void moveSegmentStart(ArrayList segments, int index, long newStart) {
        TimelineItem currentSegment = (TimelineItem)segments.get(index);
        long start = currentSegment.start;
        if (newStart < currentSegment.start) {
            if (index - 1 < 0) {
                if (newStart > 0L) {
                    start = newStart;
                } else {
                    start = 0L;
                }
            } else {
                TimelineItem prev = (TimelineItem)segments.get(index - 1);
                long prevEnd = prev.start + prev.length;
                if (newStart > prevEnd) {
                    start = newStart;
                } else {
                    start = prevEnd;
                }
            }
        } else if (newStart > currentSegment.start) {
            long maxStart;
            if (200L < currentSegment.length) {
                maxStart = currentSegment.start + currentSegment.length - 200L;
                if (newStart < maxStart) {
                    start = newStart;
                } else {
                    start = maxStart;
                }
            } else {
                start = currentSegment.start;
            }
        } else {
            start = currentSegment.start;
        }

        long offset = currentSegment.start - start;
        currentSegment.length += offset;
        currentSegment.start = start;
    }
}
