/*
 * Touch handler shared by the panel's four photo buttons. A click asks the AppManager singleton to
 * take a photo, the long-press hook is empty, and shouldLongPress reports false.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.core.AppManager;

class PhotoTouchListener extends ClickGestureListener {
    final SuspendWindow suspendWindow;

    PhotoTouchListener(SuspendWindow suspendWindow) {
        super(suspendWindow);
        this.suspendWindow = suspendWindow;

    }

    @Override
    public void onClick(View v) {
        AppManager.getInstance().takePhoto();
    }

    @Override
    public void onLongPress(View v) {


    }

    @Override
    public boolean shouldLongPress() {
        return false;
    }
}
