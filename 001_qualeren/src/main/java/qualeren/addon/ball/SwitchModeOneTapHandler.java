/*
 * A ball tap handler that restarts the SuspendUtils timer with 5000 and toggles RecordManager's
 * volume mode between 1 and 0; it never arms a long press.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.suspend.SuspendUtils;

class SwitchModeOneTapHandler extends TouchGestureHandler {

    final SuspendView container6;

    SwitchModeOneTapHandler(SuspendView suspendView) {
        super(suspendView);
        container6 = suspendView;
    }

    @Override
    public void onTap(View v)
    {
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
        // Any value other than 1, including 2, switches to 1; only 1 goes back to 0.
        if (RecordManager.getInstance().getVolume() == 1) {
            RecordManager.getInstance().applyVolume(0);
        }
        else {
            RecordManager.getInstance().applyVolume(1);
        }
    }

    @Override
    public boolean isLongPressable()
    {
        return false;
    }

    @Override
    public void onLongPress(View v)
    {
    }
}
