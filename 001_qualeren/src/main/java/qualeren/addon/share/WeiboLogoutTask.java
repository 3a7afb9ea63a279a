/*
 * Event sent to the primary dispatcher when clearAuth wipes authorization, carrying the share
 * type.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class WeiboLogoutTask extends Event {

	final ShareManager owner;

	WeiboLogoutTask(ShareManager mgr, EventSource source, Integer cmdId) {
		super(source, cmdId);
		this.owner = mgr;
	}
}
