/*
 * Event that advanceTask dispatches with an uploaded task when it was the last task in the queue.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class RemoveTaskCallback extends Event {
	final PublishManager owner;

	RemoveTaskCallback(final PublishManager owner, EventSource source, UploadItem item) {
		super(source, item);
		this.owner = owner;
	}
}
