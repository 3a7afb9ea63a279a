/*
 * Unboxes the event's Integer payload into onIntPoll; onEvent is final, and a null payload throws
 * when unboxed.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntPollEvent extends EventListener {

	public abstract void onIntPoll(int i);

	@Override
	public final void onEvent(Event event) {
		onIntPoll((Integer)event.getPayload());
	}

}
