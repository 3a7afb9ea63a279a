/*
 * On RecordManager's stop event, it disables and grays the share buttons, then reschedules the
 * guide animations.
 */
package qualeren.addon.floating;

import qualeren.addon.text.VoidTextEvent3;

class StopListener2 extends VoidTextEvent3
	{
	final SuspendView2 owner;
	
	StopListener2(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onVoidText3()
		{
		owner.setShareEnabled(false);
		owner.scheduleAnimations();
		}
	
	}
