/*
 * Event dispatched by UploadHandler for each what 3 message; listeners read the percentage from
 * the uploader's getProgress.
 */
package qualeren.addon.toolkit;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadProgressEvent extends Event {
	final UploadHandler handler;

	UploadProgressEvent( UploadHandler handler, EventSource sender, Integer what ) {
		super( sender, what );
		this.handler = handler;
	}
}
