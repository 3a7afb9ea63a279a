package qualeren.addon.util;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

/**
 * Hands the outcome of the request's Uploader or HttpTask to the request.
 */
class UploadResultListener extends EventListener {
	final HttpRequest request;

	UploadResultListener(HttpRequest request) {
		this.request = request;
	}

	@Override
	public void onEvent(Event event) {
		request.onDone(event);
	}
}
