/*
 * Calls onReadyVoid for every event, ignoring its payload; onEvent is final, so subclasses cannot
 * change this.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class ReadyVoidEvent extends EventListener {

	public abstract void onReadyVoid();

	@Override
	public final void onEvent(Event e) {
		onReadyVoid();
	}

}
