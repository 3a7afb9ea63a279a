/*
 * Event dispatched by UploadHandler for a what 2 message; it keeps the handler for listeners.
 */
package qualeren.addon.toolkit;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadCancelEvent extends Event {
	final UploadHandler handler;

	UploadCancelEvent( UploadHandler handler, EventSource sender, Integer what ) {
		super( sender, what );
		this.handler = handler;
	}
}
