/*
 * Tap listener that starts recording. A tap acts only while the owner's clicked flag is false: it
 * marks guide steps 2 and 3 done if the guide is unfinished, sets the flag, and calls
 * AppConfig.requestRecord. Long press is never armed.
 */
package qualeren.addon.floating;

import android.view.View;

import qualeren.addon.config.AppConfig;
import qualeren.addon.guide.StepGuide;

class StartRecordListener extends AbstractTouchListener
{

    final SuspendView2 owner7;

    StartRecordListener(SuspendView2 owner)
    {
        super(owner);
        owner7 = owner;
    }

    @Override
    public void onTap(View v)
    {
        // only the first tap takes effect
        if (!owner7.clicked)
        {
            if (!AppConfig.isGuideFinished())
            {
                StepGuide.ensureRemovals().markStepDone(2);
                StepGuide.ensureRemovals().markStepDone(3);
            }
            // The flag is set before requestRecord, so taps that arrive while the request is under
            // way are ignored.
            owner7.clicked = true;


            AppConfig.requestRecord();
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
