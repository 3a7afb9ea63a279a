/*
 * Touch handler shared by the eight icons and the container of SuspendView: long presses are
 * switched off, and a tap calls SuspendUtils.setType with SuspendUtils.windowMode and false.
 */
package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.suspend.SuspendUtils;

class ContainerTouchHandler extends TouchGestureHandler {
    final SuspendView suspendView;

    ContainerTouchHandler(final SuspendView suspendView) {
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
        SuspendUtils.setType(SuspendUtils.windowMode, false);
    }
}
