/*
 * Touch handler shared by the panel's eight icons and its container. A click calls
 * FlagManager.setVisible with FlagManager.flag and false, the long-press hook is empty, and
 * shouldLongPress reports false.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.floating.FlagManager;

class IconTouchListener extends ClickGestureListener {
    final SuspendWindow suspendWindow;

    IconTouchListener(SuspendWindow suspendWindow) {
        super(suspendWindow);
        this.suspendWindow = suspendWindow;

    }

    @Override
    public void onClick(View v) {
        FlagManager.setVisible(FlagManager.flag, false);
    }

    @Override
    public void onLongPress(View v) {


    }

    @Override
    public boolean shouldLongPress() {
        return false;
    }
}
