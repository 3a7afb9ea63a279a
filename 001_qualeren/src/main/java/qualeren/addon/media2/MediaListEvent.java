/*
 * Reads a ShareResult payload and passes its media item, with its code as the total, to
 * onMediaCount; onEvent is final, and the payload is cast once per value.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.share.ShareResult;

public abstract class MediaListEvent extends EventListener
{
    public abstract void onMediaCount(MediaItem item, int total);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onMediaCount(
    			((ShareResult)event.getPayload()).getMedia(),
    			((ShareResult)event.getPayload()).getCode()
    	);
    }

}
