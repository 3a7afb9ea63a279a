/*
 * Casts the event's payload to String and passes it to onStringText2; a null payload passes
 * through, and any other type throws.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class StringTextEvent2 extends EventListener
{
    public abstract void onStringText2(String text);    
    
    @Override
    public final void onEvent(Event event)
    {
      onStringText2((String)event.getPayload());
    }

}
