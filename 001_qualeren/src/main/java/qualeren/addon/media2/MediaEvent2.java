/*
 * Casts the event's payload to MediaItem and passes it to onMedia2; a null payload passes through,
 * and any other type throws.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class MediaEvent2 extends EventListener
{
    public abstract void onMedia2(MediaItem item);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onMedia2((MediaItem)event.getPayload());
    }

}
