/*
 * Passes an ImageTask result to the share image callback, along with the URL the task was started
 * for. Index 1 passes the bitmap, index 0 passes null, any other index is ignored, and a null
 * callback is skipped.
 */
package qualeren.addon.share;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.IndexedBitmap;

class ShareImageLoadListener extends EventListener {

	final ShareContentProvider owner;
	final ShareImageCallback listener;
	final String text;
	
	ShareImageLoadListener(ShareContentProvider owner, ShareImageCallback callback, String urlText) {
		this.owner = owner;
		this.listener = callback;
		this.text = urlText;
	}

	@Override
	public void onEvent(Event e) {
		if (((IndexedBitmap) e.getPayload()).getIndex() == 1) {
			if (listener != null) 
				listener.onImageLoaded(this.text , ((IndexedBitmap) e.getPayload()).getBitmap());
		} else if (((IndexedBitmap) e.getPayload()).getIndex() == 0) {
			if( listener != null) {
				listener.onImageLoaded(this.text, null);
			}
		} 
	}
}
