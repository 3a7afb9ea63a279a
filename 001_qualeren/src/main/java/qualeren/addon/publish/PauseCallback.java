/*
 * Event that pauseTask dispatches with the code its caller passed, such as the receiver's
 * disconnect code.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class PauseCallback extends Event {
	final PublishManager owner;

	PauseCallback(final PublishManager owner, EventSource source, Integer val) {
		super(source, val);
		this.owner = owner;
	}
}
