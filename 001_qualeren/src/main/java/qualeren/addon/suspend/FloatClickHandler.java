/*
 * Click handler for the float that toggles RecordManager between paused and recording; long press
 * is turned off through shouldLongPress, and onLongPress does nothing.
 */
package qualeren.addon.suspend;

import android.view.View;

class FloatClickHandler extends ClickGestureListener {
    final SuspendWindow owner;

    FloatClickHandler(SuspendWindow window) {
        super(window);
        owner = window;
    }

    @Override
    public boolean shouldLongPress() {
        return false;
    }

    @Override
    public void onClick(final View v) {
        // Keeps the current auto-hide flag and passes 5000 with it before acting on the click.
        qualeren.addon.floating.FloatController.setAutoHide(qualeren.addon.floating.FloatController.isAutoHide(), 5000);
        // Paused is tested first, so a paused recording resumes; with neither state the click only
        // touches auto-hide.
        if (qualeren.addon.core.RecordManager.getInstance().isPaused()) {
            qualeren.addon.core.RecordManager.getInstance().resume();
        } else if (qualeren.addon.core.RecordManager.getInstance().isRecording()) {
            qualeren.addon.core.RecordManager.getInstance().pause();
        }
    }

    @Override
    public void onLongPress(final View v) {
    }
    
}
