/*
 * On recording finish, passes true to setRecordingState, allows mini clicks, sets the normal max
 * icon resource and refreshes the icons.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

class FinishListener extends qualeren.addon.recorder.FinishCallback {
    final SuspendWindow owner;

    FinishListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onFinished(final int duration) {
        SuspendWindow.setRecordingState(owner, true);
        owner.setClickMiniable(true);
        SuspendWindow.setIconRes(owner, R.drawable.norrinix_sus_max_icon_norm_);
        owner.refreshIcons();
    }

}
