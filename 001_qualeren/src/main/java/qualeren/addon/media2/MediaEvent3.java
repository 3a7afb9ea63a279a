/*
 * Casts the event's payload to MediaItem and passes it to onMedia3; a null payload passes through,
 * and any other type throws.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class MediaEvent3 extends EventListener
{
    public abstract void onMedia3(MediaItem item);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onMedia3((MediaItem)event.getPayload());
    }

}
