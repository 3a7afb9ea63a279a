/*
 * Success event that UploadResultHandler dispatches on the uploader with payload 1, keeping a
 * reference to the dispatching handler.
 */
package qualeren.addon.publish3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadSuccessEvent extends Event{
	
	final UploadResultHandler handler;
	
	UploadSuccessEvent(UploadResultHandler handler, EventSource sender, Integer data){
		super(sender, data);
		this.handler = handler;
	}
}
