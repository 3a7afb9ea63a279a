/*
 * Unboxes the event's payload as an Integer into onResetInt, so a null or non-Integer payload
 * throws; onEvent stays overridable.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class ResetIntEvent extends EventListener {
	
	public abstract void onResetInt(int value);

	@Override
	public void onEvent(Event event) {
		onResetInt((Integer)event.getPayload());		
	}	

}
