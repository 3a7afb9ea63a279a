package qualeren.addon.recorder2;

import qualeren.addon.media3.MediaSegment;

import java.util.ArrayList;
import java.util.Collections;

public class SegmentUtils {
	
	private static int hitIndex = -1;
	private static int gapIndex = -1;
	
	/**
	 * Returns the index of the segment that covers the given time, or -1 if the
	 * time falls into a gap between segments.
	 * The listOfSegs should be sorted by segment start.
	 * 
	 * The last hit and the last gap are cached and checked first.
	 */
	public static int findSegmentIndex(ArrayList listOfSegs, long time) {
		if (listOfSegs == null || listOfSegs.size() == 0) {
			return -1;
		}
		
		// optimization: test hitIndex first
		if (hitIndex >= 0) {
			if (hitIndex < listOfSegs.size()) {
				MediaSegment seg = (MediaSegment)listOfSegs.get(hitIndex);
				if (seg.origin + seg.offset <= time && seg.origin + seg.offset + seg.duration > time) {
					return hitIndex;
				}
			}
			// invalidate hitIndex;
			hitIndex = -1;
		}
		
		// optimization: test gapIndex
		if (gapIndex >= 0) {
			// list structure been modified?
			if (gapIndex <= listOfSegs.size()) {
				// get prev ends and next starts
				long prevEnds, nextStarts;
				if (gapIndex - 1 >= 0) {
					MediaSegment segment = (MediaSegment)listOfSegs.get(gapIndex - 1);
					prevEnds = segment.origin + segment.offset + segment.duration;
				} else {
					prevEnds = 0;
				}
				if (gapIndex < listOfSegs.size()) {
					MediaSegment segment = (MediaSegment)listOfSegs.get(gapIndex);
					nextStarts = segment.origin + segment.offset;
				} else {
					nextStarts = Long.MAX_VALUE;
				}

				if (prevEnds <= time && nextStarts > time) {
				    return -1;
				}
			}
			
			// invalidate the gapIndex
			gapIndex = -1;
		}
		
		// now we should test normally
		long prevEnds = 0;
		for (int i = 0; i < listOfSegs.size(); i++) {
			MediaSegment seg = (MediaSegment)listOfSegs.get(i);
			
			if (time >= prevEnds && time < seg.origin + seg.offset) {
				gapIndex = i;
				
				return -1;
			}
			
			prevEnds = seg.origin + seg.offset + seg.duration;
			
			if (time >= seg.origin + seg.offset && time < prevEnds) {
				hitIndex = i;
				
				return i;
			}
		}
		
		gapIndex = listOfSegs.size();
		
		return -1;
	}

	public static void resizeSegment(long mTotal, ArrayList listOfSegs, int idx, long dur) {
		MediaSegment mCurrent = (MediaSegment)listOfSegs.get(idx);
		long origDur = mCurrent.duration;
		
		if (dur < mCurrent.duration) {
			if(dur <= 200) {
				dur = 200;
			}
		} else if (dur > mCurrent.duration) {
			if (idx + 1 < listOfSegs.size()) {
				// Get limitation
				MediaSegment nextSegment = (MediaSegment)listOfSegs.get(idx + 1);
				long nextStarts = nextSegment.origin + nextSegment.offset;
				long limitDuration = nextStarts - mCurrent.origin - mCurrent.offset;
				
				if (dur >= limitDuration) {
					dur = limitDuration;
				}
			} else {
				long limitDuration = mTotal - mCurrent.origin - mCurrent.offset;
				
				if (dur >= limitDuration) {
					dur = limitDuration;
				}
			}
		} else {
			// duration is unchanged
			dur = origDur;
		}
		
		if (dur + mCurrent.offset > mCurrent.sourceDuration) {
			dur = mCurrent.sourceDuration - mCurrent.offset;
		}

		mCurrent.duration = dur;
		
		return;
	}

	public static void insertSegment(long total, ArrayList list, MediaSegment mediaSegment) {
		if (list.contains(mediaSegment))
			return;
		
		// we will insert the segment
		list.add(mediaSegment);
		
		// sort the current list
		SegmentUtils.sortSegments(list);

		// find the segment
		int idx = list.indexOf(mediaSegment);
		boolean uncertain = false;
		
		// test prev segment
		if (idx - 1 >= 0) {
			// resize prev segment
			MediaSegment prevSegment = (MediaSegment)list.get(idx - 1);
			if (prevSegment.origin + prevSegment.offset == mediaSegment.origin + mediaSegment.offset) {
				/*
				 * The prev segment starts at the same time point
				 */
				// process back duration
				if (prevSegment.duration <= mediaSegment.duration) {
					// If there blank reserved in prev is not longer than the duration of new segment
					// Half it
					mediaSegment.duration = prevSegment.duration >> 1;
				}
				prevSegment.duration -= mediaSegment.duration;
				prevSegment.offset += mediaSegment.duration;
				
				uncertain = true;
			} else {
				if (prevSegment.origin + prevSegment.offset + prevSegment.duration > mediaSegment.origin + mediaSegment.offset) {
					prevSegment.duration = (mediaSegment.origin + mediaSegment.offset) - prevSegment.origin - prevSegment.offset;
				}
			}
		}

		// test next segment
		if (idx + 1 < list.size()) {
			MediaSegment nextSegment = (MediaSegment)list.get(idx + 1);
			if (nextSegment.origin + nextSegment.offset == mediaSegment.origin + mediaSegment.offset) {
				// process back duration
				if (nextSegment.duration <= mediaSegment.duration) {
					// If there blank reserved in next is not longer than the duration of new segment
					// Half it
					mediaSegment.duration = nextSegment.duration >> 1;
				}
				nextSegment.duration = nextSegment.duration - mediaSegment.duration;
				nextSegment.offset = nextSegment.offset + mediaSegment.duration;
			} else {
				// if next segment overlaps the new segment, trim the new one
				if (nextSegment.origin + nextSegment.offset < mediaSegment.origin + mediaSegment.offset + mediaSegment.duration) {
					mediaSegment.duration = (nextSegment.origin + nextSegment.offset) - mediaSegment.origin - mediaSegment.offset;
				}
			}
		}
			
		// process last segment
		if (mediaSegment.origin + mediaSegment.offset + mediaSegment.duration > total) {
			mediaSegment.duration = total - mediaSegment.origin - mediaSegment.offset;
		}
		
		// need sort the segment list?
		if (uncertain) {
			// re-sort the segment list
			SegmentUtils.sortSegments(list);
		}

		
		return;
	}

	public static void sortSegments(ArrayList list) {
		Collections.sort(list, new SegmentEndComparator());
	}

	public static void shiftSegmentStart(ArrayList listOfSegs, int index, long offsetDuration) {
		long mDuration = 0;
		
		MediaSegment mCurrent = (MediaSegment)listOfSegs.get(index);

		mDuration = mCurrent.offset;

		if (offsetDuration < mCurrent.offset) {
			if (index - 1 >= 0) {
				MediaSegment prevSegment = (MediaSegment)listOfSegs.get(index - 1);
				
				long startPoint = prevSegment.origin + prevSegment.offset + prevSegment.duration - mCurrent.origin;
				if (offsetDuration < startPoint) {
					offsetDuration = startPoint;
				}
			} else {
				// disallow to shift to a not exists position
				if (offsetDuration < 0) {
					offsetDuration = 0;
				}
			}

			mDuration = offsetDuration;
		} else if ((offsetDuration > mCurrent.offset) && (200 < (mCurrent.duration))) {
			mDuration = mCurrent.offset + mCurrent.duration - 200;
			if (offsetDuration < mDuration) {
				mDuration = offsetDuration;
			}
		}
		
		if (mDuration >= 0) {
			if (mDuration > mCurrent.sourceDuration) {
				mDuration = mCurrent.sourceDuration;
			}
		} else {
			// disallow to shift before the start
			mDuration = 0;
		}
		
		mCurrent.duration = mCurrent.duration + mCurrent.offset - mDuration;
		mCurrent.offset = mDuration;
		
		return;
	}
}
