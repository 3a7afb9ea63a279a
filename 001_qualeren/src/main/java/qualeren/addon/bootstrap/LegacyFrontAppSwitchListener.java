/*
 * Front-app listener used below SDK 14, which stays registered with FrontAppSwitchDispatcher and
 * handles every switch.
 */
package qualeren.addon.bootstrap;

import android.util.Log;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.overlay2.FloatWindowManager;

final class LegacyFrontAppSwitchListener extends Callback {

    private String lastActivityName;

    @Override
    public void onEvent(AbstractCallback event) {
        Log.v("FrontAppSwitchDispatcher", ((String) event.getData()));
        if (((String) event.getData()).equals(SdkHost.gameActivityName)) {
            FloatWindowManager.show();
            SdkHost.scheduleResumeCheck();
        } else {
            // Hides only on the first event or when leaving the game: game to A hides, but A to B
            // does not.
            if (lastActivityName == null || lastActivityName.contains(SdkHost.gameActivityName)) {
                FloatWindowManager.hideAll();
            }
        }
        lastActivityName = (String) event.getData();
    }

}
