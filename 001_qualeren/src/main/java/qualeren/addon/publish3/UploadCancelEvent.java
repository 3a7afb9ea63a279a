/*
 * Event that VideoUploader.ensureRemovals dispatches with payload 2, keeping a reference to the
 * uploader in host.
 */
package qualeren.addon.publish3;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;

class UploadCancelEvent extends Event{
	
	final VideoUploader host;
	
	UploadCancelEvent(VideoUploader host,EventSource sender, Integer data){
		super(sender, data);
		this.host = host;
	}
}
