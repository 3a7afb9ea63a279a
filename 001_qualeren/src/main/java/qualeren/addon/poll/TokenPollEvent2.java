/*
 * Casts the event's payload to UploadItem and passes it to onTokenPoll2; a null payload passes
 * through, and any other type throws.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.publish.UploadItem;

public abstract class TokenPollEvent2 extends EventListener {

	public abstract void onTokenPoll2(UploadItem i);

	@Override
	public final void onEvent(Event event) {
		onTokenPoll2((UploadItem) event.getPayload());
	}

}
