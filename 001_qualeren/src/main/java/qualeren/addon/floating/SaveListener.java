/*
 * On RecordManager's string event, it reschedules the guide animations and marks guide steps 0 and
 * 1 done unless the guide is disabled. It then re-enables sharing and sends empty message 0 to
 * uiHandler.
 */
package qualeren.addon.floating;

import qualeren.addon.app.AppConfig;
import qualeren.addon.guide.StepGuide;
import qualeren.addon.text.StringTextEvent;

class SaveListener extends StringTextEvent
	{
	final SuspendView2 owner;
	
	SaveListener(SuspendView2 view)
		{
		super();
		owner = view;
		}
	
	@Override
	public void onStringText(String msg)
		{
		owner.scheduleAnimations();
		if (!AppConfig.isGuideDisabled())
			{
			StepGuide.ensureRemovals().markStepDone(0);
			StepGuide.ensureRemovals().markStepDone(1);
			}
		owner.setShareEnabled(true);
		owner.uiHandler.sendEmptyMessage(0);
		}
	
	}
