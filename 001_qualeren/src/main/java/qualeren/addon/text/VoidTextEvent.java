/*
 * Calls onVoidText for every event, ignoring its payload; onEvent is final, so subclasses cannot
 * change this.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class VoidTextEvent extends EventListener {

	public abstract void onVoidText();

	@Override
	public final void onEvent(Event event) {
		onVoidText();
	}

}
