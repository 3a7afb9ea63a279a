/*
 * Calls onResetVoid for every event and ignores the payload; unlike the final variants, onEvent
 * stays overridable here.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class ResetVoidEvent extends EventListener {
	
	public abstract void onResetVoid();

	@Override
	public void onEvent(Event event) {
		onResetVoid();
		
	}	

}
