/*
 * When recording is ready, resets and refreshes the window, marks guide steps 0 and 1 done unless
 * standalone, passes true to setRecordingState, sets the normal icon and starts BitmapLoader.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

class StartListener extends qualeren.addon.recorder.ReadyCallback {
    final SuspendWindow owner;

    StartListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onRecordingReady(final String mode) {
        owner.resetState();
        owner.refreshIcons();
        if (!qualeren.addon.env.AppEnv.isStandalone()) {
            qualeren.addon.guide.StepGuide.ensureRemovals().markStepDone(0);
            qualeren.addon.guide.StepGuide.ensureRemovals().markStepDone(1);
        }
        SuspendWindow.setRecordingState(owner, true);
        SuspendWindow.setIconRes(owner, R.drawable.norrinix_sus_max_icon_norm_);
        // The thumbnail loads on a separate thread, with this listener as its route to the window.
        new BitmapLoader(this).start();
    }

}
