/*
 * Callback object that setStartTime dispatches on MediaItem's static host, carrying the item and
 * its directory path.
 */
package qualeren.addon.cache2;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.CallbackOwner;

class StartTimeTask extends AbstractCallback{
	final MediaItem media;
	StartTimeTask(MediaItem media, CallbackOwner host, String path) {
		super(host, path);
		this.media = media;
	}
}
