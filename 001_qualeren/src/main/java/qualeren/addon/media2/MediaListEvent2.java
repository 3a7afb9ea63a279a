/*
 * Reads a ShareResult payload and passes its media item, its code as the total and its raw
 * ArrayList to onMediaList, in that order; onEvent is final, and a payload that is not a
 * ShareResult throws on the cast.
 */
package qualeren.addon.media2;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.share.ShareResult;

import java.util.ArrayList;

public abstract class MediaListEvent2 extends EventListener
{
    public abstract void onMediaList(MediaItem item, int total, ArrayList list);    
    
    @Override
    public final void onEvent(Event event)
    {
    	onMediaList(
    			((ShareResult)event.getPayload()).getMedia(),
    			((ShareResult)event.getPayload()).getCode(),
    			((ShareResult)event.getPayload()).getList()
    	);
    }

}
