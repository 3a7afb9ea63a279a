/*
 * Handles the first front-app switch reported by FrontAppSwitchDispatcher, then hands tracking
 * over to an ActivityWatcher.
 */
package qualeren.addon.bootstrap;

import android.util.Log;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.util.FrontAppSwitchDispatcher;

final class FrontAppSwitchListener extends Callback {

    @Override
    public void onEvent(AbstractCallback event) {
        Log.v("FrontAppSwitchDispatcher", ((String) event.getData()));
        // Event data must be a non-null String class name; the game activity shows the floats and
        // anything else hides them.
        if (((String) event.getData()).equals(SdkHost.gameActivityName)) {
            FloatWindowManager.show();
            SdkHost.scheduleResumeCheck();
        } else {
            FloatWindowManager.hideAll();
        }
        // SdkHost.frontAppDispatcher is this instance, so the listener removes itself and stops
        // the dispatcher before lifecycle callbacks take over.
        FrontAppSwitchDispatcher.getInstance().remove(SdkHost.frontAppDispatcher);
        FrontAppSwitchDispatcher.stop();
        SdkHost.application.registerActivityLifecycleCallbacks(
                new ActivityWatcher(this));
    }

}
