/*
 * An event whose payload is a ShareResult, kept with a reference back to the share manager.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareStatusTask extends Event {

	final ShareManager2 host;

	ShareStatusTask(ShareManager2 host, EventSource source, ShareResult result) {
		super(source, result);
		this.host = host;
	}

}
