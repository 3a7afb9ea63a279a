/*
 * Event that startTask dispatches with the task it has just made current and marked active.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class ActivateCallback extends Event {
	final PublishManager owner;

	ActivateCallback(final PublishManager owner, EventSource source, UploadItem item) {
		super(source, item);
		this.owner = owner;
	}
}
