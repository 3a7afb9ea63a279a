/*
 * Unboxes the event's Integer payload into onIntMedia; onEvent is final, and a null or non-Integer
 * payload throws on the cast.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntMediaEvent extends EventListener
{
    public abstract void onIntMedia(int id);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onIntMedia((Integer)event.getPayload());
    }

}
