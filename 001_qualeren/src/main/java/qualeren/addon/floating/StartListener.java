/*
 * On RecordManager's int event, it re-enables the share buttons and the minimize view, then
 * reschedules the guide animations.
 */
package qualeren.addon.floating;

import qualeren.addon.text.IntTextEvent;

class StartListener extends IntTextEvent
	{
	final SuspendView2 owner;
	
	StartListener(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onIntText(int flags)
		{
		owner.setShareEnabled(true);
		owner.setClickMiniable(true);
		owner.scheduleAnimations();
		}
	
	}
