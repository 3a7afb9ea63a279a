/*
 * Tap handler that opens the panel. On a tap while clicked is false, it marks guide steps 4 and 5
 * done, sets clicked and calls AppConfig.openPanel.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.app.AppConfig;
import qualeren.addon.guide.StepGuide;

class ShareClickListener extends AbstractTouchListener 
	{
	final SuspendView2 owner;
	
	ShareClickListener(SuspendView2 owner)
		{
		super(owner);
		this.owner = owner;
		}
	
	@Override
	public void onTap(View v)
		{
		// While clicked is true, further taps do nothing until setisBackgroud clears it.
		if (!owner.clicked)
			{
			if (!AppConfig.isGuideDisabled())
				{
				StepGuide.ensureRemovals().markStepDone(4);
				StepGuide.ensureRemovals().markStepDone(5);
				}
			owner.clicked = true;
			AppConfig.openPanel();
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
