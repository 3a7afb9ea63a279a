/*
 * An event whose payload is a media2 MediaItem, kept with a reference back to the share manager;
 * its class alone sets it apart from ShareUploadTask.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventSource;
import qualeren.addon.media2.MediaItem;

class ShareUploadRetryTask extends Event {

	final ShareManager2 host;

	ShareUploadRetryTask(ShareManager2 host, EventSource source, MediaItem media) {
		super(source, media);
		this.host = host;
	}

}
