/*
 * Touch handler for the two video buttons. When the panel's background flag is clear, a click
 * marks guide flags 4 and 5 (unless the guide is disabled), sets background and opens the video
 * page. Long press does nothing.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.env.AppEnv;
import qualeren.addon.flags.ScreenFlagStore;

class VideoTouchListener extends ClickGestureListener {
    final SuspendWindow suspendWindow;

    VideoTouchListener(SuspendWindow suspendWindow) {
        super(suspendWindow);
        this.suspendWindow = suspendWindow;

    }

    @Override
    public void onClick(View v) {

        if (!suspendWindow.background) {

            if (!AppEnv.isGuideDisabled()) {
                ScreenFlagStore.getInstance().set(4);
                ScreenFlagStore.getInstance().set(5);
            }
            // Set before the page opens, so further clicks are ignored until setisBackgroud(false)
            // clears the flag.
            suspendWindow.background = true;
            AppEnv.openVideoPage();
        }

    }

    @Override
    public void onLongPress(View v) {


    }

    @Override
    public boolean shouldLongPress() {
        return false;
    }
}
