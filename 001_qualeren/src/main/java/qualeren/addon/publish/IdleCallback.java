/*
 * Event that finishTask dispatches with a code once the queue stops and no task is current.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class IdleCallback extends Event {
	final PublishManager owner;

	IdleCallback(final PublishManager owner, EventSource source, Integer resumeId) {
		super(source, resumeId);
		this.owner = owner;
	}
}
