/*
 * Unboxes the event's Integer payload into onIntText2; onEvent is final, and a null payload throws
 * when unboxed.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntTextEvent2 extends EventListener {

	public abstract void onIntText2(int i);

	@Override
	public final void onEvent(Event event) {
		onIntText2((Integer)event.getPayload());
	}

}
