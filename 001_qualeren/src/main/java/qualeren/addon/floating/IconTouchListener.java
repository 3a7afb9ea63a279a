/*
 * Touch handler shared by the eight icon views. A tap calls SuspendUtils.setType just as the
 * container does, and a long press opens a DeleteConfirmDialog.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.app.AppConfig;
import qualeren.addon.window.SuspendUtils;

class IconTouchListener extends AbstractTouchListener
	{
	final SuspendView2 owner;
	
	IconTouchListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}
	
	@Override
	public void onTap(View v)
		{
		SuspendUtils.setType(SuspendUtils.windowMode, false);
		}
	
	@Override
	public boolean canLongPress()
		{
		return true;
		}
	
	@Override
	public void onLongPress(View v)
		{
		// The long press is ignored while RecordManager reports recording.
		if (!RecordManager.getInstance().isRecording())
			{
			AppConfig.showDialog(new DeleteConfirmDialog(), null);
			}
		}
	
	}
