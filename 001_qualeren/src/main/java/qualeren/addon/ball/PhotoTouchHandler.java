/*
 * Touch handler shared by all four photo buttons of SuspendView, left and right; long presses are
 * disabled, and a tap asks the RecordManager singleton to take a photo.
 */
package qualeren.addon.ball;

import android.view.View;

class PhotoTouchHandler extends TouchGestureHandler {
    final SuspendView suspendView;

    PhotoTouchHandler(final SuspendView suspendView) {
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
        qualeren.addon.account.RecordManager.getInstance().takePhoto();
    }
}
