/*
 * Event sent to the primary dispatcher after a share result, carrying the share type.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareStateTask extends Event {

	final ShareManager owner;

	ShareStateTask(ShareManager mgr, EventSource source, Integer cmdId) {
		super(source, cmdId);
		this.owner = mgr;
	}
}
