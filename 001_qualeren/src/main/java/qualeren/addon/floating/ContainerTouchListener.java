/*
 * Touch handler for the SuspendView2 container: a tap calls SuspendUtils.setType with windowMode
 * and false, and long presses are declined with an empty handler.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.window.SuspendUtils;

class ContainerTouchListener extends AbstractTouchListener
	{
	final SuspendView2 owner;
	
	ContainerTouchListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}
	
	@Override
	public boolean canLongPress()
		{
		return false;
		}
	
	@Override
	public void onTap(View arg0)
		{
		SuspendUtils.setType(SuspendUtils.windowMode, false);
		}
	
	@Override
	public void onLongPress(View arg0)
		{
		}
	
	}
