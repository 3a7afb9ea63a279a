/*
 * Casts the event's payload to UploadItem and passes it to onTokenPoll3; a null payload passes
 * through, and any other type throws.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadItem;

public abstract class TokenPollEvent3 extends EventListener {

	public abstract void onTokenPoll3(UploadItem i);

	@Override
	public final void onEvent(Event event) {
		onTokenPoll3((UploadItem) event.getPayload());
	}

}
