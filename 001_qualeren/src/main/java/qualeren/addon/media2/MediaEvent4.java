/*
 * Casts the event's payload to MediaItem and passes it to onMedia4; a null payload passes through,
 * and any other type throws.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class MediaEvent4 extends EventListener
{
    public abstract void onMedia4(MediaItem item);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onMedia4((MediaItem)event.getPayload());
    }

}
