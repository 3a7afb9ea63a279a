/*
 * A ball tap handler that restarts the SuspendUtils timer with 5000 and toggles RecordManager's
 * volume mode between 2 and 0; it never arms a long press.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.suspend.SuspendUtils;

class SwitchModeTwoTapHandler extends TouchGestureHandler {

    final SuspendView container5;

    SwitchModeTwoTapHandler(SuspendView suspendView) {
        super(suspendView);
        container5 = suspendView;
    }

    @Override
    public void onTap(View v)
    {
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
        // Any value other than 2, including 1, switches to 2; only 2 goes back to 0.
        if (RecordManager.getInstance().getVolume() == 2) {
            RecordManager.getInstance().applyVolume(0);
        }
        else {
            RecordManager.getInstance().applyVolume(2);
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
