/*
 * Unboxes the event's Integer payload into onIntText; onEvent is final, and a null or non-Integer
 * payload throws on the cast.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntTextEvent extends EventListener
{
    public abstract void onIntText(int index);    
    
    @Override
    public final void onEvent(Event event)
    {
      onIntText((Integer)event.getPayload());
    }

}
