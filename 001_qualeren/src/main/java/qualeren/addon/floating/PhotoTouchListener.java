/*
 * Shared by all four photo buttons: a tap calls RecordManager.refresh, and long presses are
 * declined with an empty handler.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;

class PhotoTouchListener extends AbstractTouchListener 
	{
	final SuspendView2 owner;
	
	PhotoTouchListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}
	
	@Override
	public void onTap(View v)
		{
		RecordManager.getInstance().refresh();
		}
	
	@Override
	public boolean canLongPress()
		{
		return false;
		}
	
	@Override
	public void onLongPress(View v)
		{
		}
	
	}
