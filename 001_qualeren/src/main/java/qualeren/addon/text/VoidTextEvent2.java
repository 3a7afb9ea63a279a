/*
 * Calls onVoidText2 for every event, ignoring its payload; onEvent is final, so subclasses cannot
 * change this.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class VoidTextEvent2 extends EventListener {

	public abstract void onVoidText2();

	@Override
	public final void onEvent(Event event) {
		onVoidText2();
	}

}
