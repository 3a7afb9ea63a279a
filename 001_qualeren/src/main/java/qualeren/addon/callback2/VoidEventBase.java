/*
 * Calls onVoid for every event and ignores the payload; subclasses may still override onEvent
 * itself.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class VoidEventBase extends EventListener {
	
	public abstract void onVoid();

	@Override
	public void onEvent(Event event) {
		onVoid();		
	}
	
}
