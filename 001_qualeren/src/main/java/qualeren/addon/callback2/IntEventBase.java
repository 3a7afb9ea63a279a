/*
 * Unboxes an event's Integer payload and hands it to onInt; subclasses may still override onEvent.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntEventBase extends EventListener {
	
	public abstract void onInt(int index);
	
	@Override
	public void onEvent(Event event) {		
		onInt((Integer)event.getPayload());
	}

}
