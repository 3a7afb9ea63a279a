/*
 * Event that onTaskError dispatches with the failed task and its error code, percent and message.
 */
package qualeren.addon.publish;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class FinishCallback extends Event {
	final PublishManager owner;

	FinishCallback(final PublishManager owner, EventSource source, UploadInfo info) {
		super(source, info);
		this.owner = owner;
	}
}
