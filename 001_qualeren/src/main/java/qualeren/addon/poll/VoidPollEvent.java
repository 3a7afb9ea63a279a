/*
 * Calls onVoidPoll for every event, ignoring its payload; onEvent is final, so subclasses cannot
 * change this.
 */
package qualeren.addon.poll;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class VoidPollEvent extends EventListener {

	public abstract void onVoidPoll();

	@Override
	public final void onEvent(Event event) {
		onVoidPoll();
	}

}
