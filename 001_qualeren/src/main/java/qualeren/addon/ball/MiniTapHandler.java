package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.cache.RecordManager;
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
        // Restarts the 5000 timer, clears click-miniable, then pauses the recording.
        SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
        container4.setClickMiniable(false);
        RecordManager.getInstance().pauseRecording();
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
