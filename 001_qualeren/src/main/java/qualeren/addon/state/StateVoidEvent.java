/*
 * Calls onState for every event, ignoring its payload; onEvent is final, so subclasses cannot
 * change this.
 */
package qualeren.addon.state;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class StateVoidEvent extends EventListener {
	
	public abstract void onState();

	@Override
	public final void onEvent(Event event) {
		onState();		
	}
	
}
