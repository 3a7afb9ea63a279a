/*
 * Casts the event's payload to UploadItem and passes it to onTokenPoll; a null payload passes
 * through, and any other type throws.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadItem;

public abstract class TokenPollEvent extends EventListener {

	public abstract void onTokenPoll(UploadItem i);

	@Override
	public final void onEvent(Event event) {
		onTokenPoll((UploadItem)event.getPayload());
	}

}
