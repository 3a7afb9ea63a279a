/*
 * Event dispatched by UploadHandler for a what 0 message, after the uploader has stored the error
 * text.
 */
package qualeren.addon.toolkit;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadFailEvent extends Event {
	final UploadHandler handler;
	
	UploadFailEvent( UploadHandler handler, EventSource sender, Integer what ) {
		super( sender, what );
		this.handler = handler;
	}
}
