/*
 * RecordManager listener that resyncs the view's toggles through updateToggles each time it fires;
 * the int argument is ignored.
 */
package qualeren.addon.floating;

import qualeren.addon.text.IntTextEvent2;

class ModeListener extends IntTextEvent2
	{
	final SuspendView2 owner;
	
	ModeListener(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onIntText2(int flags)
		{
		owner.updateToggles();
		}
	
	}
