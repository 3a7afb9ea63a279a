/*
 * Touch handler shared by SuspendView's video1 and video3 buttons; long presses are disabled and a
 * tap calls SdkHost.showStore. setControlsEnabled can disable both buttons.
 */
package qualeren.addon.ball;

import android.view.View;

class VideoTouchHandler extends TouchGestureHandler {
    final SuspendView suspendView;

    VideoTouchHandler(final SuspendView suspendView) {
        super(suspendView);
        this.suspendView = suspendView;
    }

    @Override
    public boolean isLongPressable() {
        return false;
    }

    @Override
    public void onLongPress(final View view) {
    }

    @Override
    public void onTap(final View view) {
        qualeren.addon.bootstrap.SdkHost.showStore();
    }
}
