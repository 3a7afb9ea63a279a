/*
 * PointSwitch listener: every event reschedules the guide animations through scheduleAnimations,
 * and the event itself is ignored.
 */
package qualeren.addon.floating;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

class ScreenListener extends EventListener
	{
	final SuspendView2 owner;
	
	ScreenListener(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onEvent(Event evt)
		{
		owner.scheduleAnimations();
		}

}
