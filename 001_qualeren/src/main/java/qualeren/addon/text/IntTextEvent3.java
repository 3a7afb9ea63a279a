/*
 * Unboxes the event's Integer payload into onIntText3; onEvent is final, and a null or non-Integer
 * payload throws on the cast.
 */
package qualeren.addon.text;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

public abstract class IntTextEvent3 extends EventListener
{
    public abstract void onIntText3(int text);    
    
    @Override
    public final void onEvent(Event event)
    {
      onIntText3((Integer)event.getPayload());
    }

}
