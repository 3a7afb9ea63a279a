/*
 * A ball tap handler that ends the current recording through RecordManager; it never arms a long
 * press.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.suspend.SuspendUtils;

class MiniTapHandler extends TouchGestureHandler {


    final SuspendView container4;

    MiniTapHandler(SuspendView suspendView) {
        super(suspendView);
        container4 = suspendView;
    }

    @Override
    public void onTap(View v)
    {
        // Restarts the 5000 timer, clears click-miniable, then stops the recording.
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
        container4.setClickMiniable(false);
        RecordManager.getInstance().stopRecording();
    }

    @Override
    public boolean isLongPressable()
    {
        // False stops TouchGestureHandler from posting a long-press runnable, so touch never
        // reaches the empty onLongPress.
        return false;
    }

    @Override
    public void onLongPress(View v)
    {
    }
}
