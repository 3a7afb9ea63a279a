/*
 * An event from the share manager whose payload is an Integer count, kept with a reference back to
 * the manager.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ShareCountTask extends Event {

	final ShareManager2 host;

	ShareCountTask(ShareManager2 host, EventSource source, Integer count) {
		super(source, count);
		this.host = host;
	}

}
