/*
 * Unboxes the event's Integer payload into onReadyInt, and onEvent is final, so subclasses
 * implement only onReadyInt.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class ReadyIntEvent extends EventListener
{
    public abstract void onReadyInt(int index);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onReadyInt((Integer)event.getPayload());
    }

}
