package qualeren.addon.toolkit;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

/**
 * Dispatched by an HttpTask or an ImageTask with its outcome as payload.
 */
class HttpTaskEvent extends Event {
	HttpTaskEvent(EventSource sender, Object payload) {
		super(sender, payload);
	}
}
