/*
 * Event dispatched by UploadHandler for a what 1 message, after the result text has been stored as
 * the response.
 */
package qualeren.addon.toolkit;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadSuccessEvent extends Event {
	final UploadHandler handler;
	
	UploadSuccessEvent( UploadHandler handler, EventSource sender, Integer what ) {
		super( sender, what );
		this.handler = handler;
	}
}
