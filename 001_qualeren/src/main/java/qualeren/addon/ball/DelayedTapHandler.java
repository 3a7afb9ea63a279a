/*
 * A ball tap handler that restarts the SuspendUtils timer with 5000, then sends a message to the
 * given Handler from a DelayedTapThread; it never arms a long press.
 */
package qualeren.addon.ball;

import android.os.Handler;
import android.view.View;

import qualeren.addon.suspend.SuspendUtils;

class DelayedTapHandler extends TouchGestureHandler {

    final Handler handler;
    final SuspendView container3;

    DelayedTapHandler(SuspendView suspendView, Handler h) {
        super(suspendView);
        container3 = suspendView;
        handler = h;
    }

    @Override
    public void onTap(View v)
    {
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
        DelayedTapThread runnable = new DelayedTapThread(this);
        runnable.start();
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
