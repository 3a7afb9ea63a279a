/*
 * When recording starts, turns auto-hide on with 5000, passes false to setRecordingState, swaps in
 * the ing max icon resource and refreshes the icons.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

class StartRecordListener extends qualeren.addon.recorder.StartCallback {
    final SuspendWindow owner;

    StartRecordListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onStart() {
        qualeren.addon.floating.FloatController.setAutoHide(true, 5000);
        SuspendWindow.setRecordingState(owner, false);
        SuspendWindow.setIconRes(owner, R.drawable.norrinix_sus_max_icon_ing_);
        owner.refreshIcons();
    }

}
