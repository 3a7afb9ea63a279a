/*
 * Unboxes the event's Integer payload into onStartInt; onEvent is final, and a null or non-Integer
 * payload throws on the cast.
 */
package qualeren.addon.callback2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class StartIntEvent extends EventListener
{
    public abstract void onStartInt(int index);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onStartInt((Integer)event.getPayload());
    }

}
