/*
 * Event that start2 dispatches with the value 0 just before the first queued task starts.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class StartCallback extends Event {
	final PublishManager owner;

	StartCallback(final PublishManager owner, EventSource source, Integer val) {
		super(source, val);
		this.owner = owner;
	}
}
