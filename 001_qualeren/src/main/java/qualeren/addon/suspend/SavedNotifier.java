/*
 * When a save is reported, keeps the current auto-hide flag with a 5000 value and shows the saved
 * message as a toast for 3000, passing both the context and the app context.
 */
package qualeren.addon.suspend;

import net.qualeren.addon.R;

class SavedNotifier extends qualeren.addon.recorder.SavedCallback {
    final SuspendWindow owner;

    SavedNotifier(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onSaved(final String file) {
        qualeren.addon.floating.FloatController.setAutoHide(qualeren.addon.floating.FloatController.isAutoHide(),
                5000);
        new qualeren.addon.toast.Toaster().show(qualeren.addon.env.AppEnv.getContext(),
                qualeren.addon.env.AppEnv.getAppContext(), 3000,
                R.string.screenlib_msg_saved_pho);
    }

}
