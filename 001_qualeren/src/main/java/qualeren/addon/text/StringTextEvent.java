/*
 * Casts the event's payload to String and passes it to onStringText; a null payload passes
 * through, and any other type throws.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class StringTextEvent extends EventListener
{
    public abstract void onStringText(String text);    
    
    @Override
    public final void onEvent(Event event)
    {
      onStringText((String)event.getPayload());
    }

}
