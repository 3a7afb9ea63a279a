/*
 * Unboxes the event's Integer payload into onStopInt; onEvent is final, and a null or non-Integer
 * payload throws on the cast.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class StopIntEvent extends EventListener
{
    public abstract void onStopInt(int index);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onStopInt((Integer)event.getPayload());
    }

}
