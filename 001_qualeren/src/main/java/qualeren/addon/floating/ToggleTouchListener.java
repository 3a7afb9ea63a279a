/*
 * Tap handler for pausing: a paused recording resumes, an active one pauses, and when neither
 * holds nothing happens.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.account.RecordManager;

class ToggleTouchListener extends AbstractTouchListener 
	{
	final SuspendView2 owner;
	
	ToggleTouchListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}
	
	@Override
	public void onTap(View v)
		{
		// isPaused is checked first, so when both checks would hold, the tap resumes rather than
		// pauses.
		if (RecordManager.getInstance().isPaused())
			{
			RecordManager.getInstance().resumeRecording();
			}
		else if (RecordManager.getInstance().isRecording())
			{
			RecordManager.getInstance().pauseRecording();
			}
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
