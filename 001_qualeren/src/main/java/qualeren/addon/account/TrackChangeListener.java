/*
 * Told the timeline item at the current position, or null when none matches.
 */
package qualeren.addon.account;

import qualeren.addon.media3.TimelineItem;

public interface TrackChangeListener {
	public void onTrackChanged(TimelineItem item);
}
