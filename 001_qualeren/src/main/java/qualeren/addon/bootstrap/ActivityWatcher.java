/*
 * Tracks the game activity through application lifecycle callbacks and reacts only to activities
 * whose class name equals SdkHost.gameActivityName exactly. Creation and destruction set and clear
 * SdkHost.currentActivity, pausing hides every float window, and resuming posts a ResumeCheckTask
 * after 100 ms that shows the float windows again.
 */
package qualeren.addon.bootstrap;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import qualeren.addon.overlay2.FloatWindowManager;

class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    final FrontAppSwitchListener frontDispatcher;

    ActivityWatcher(FrontAppSwitchListener frontAppSwitchListener) {
        this.frontDispatcher = frontAppSwitchListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The match is on the exact class name, so subclasses and other activities of the app
        // never replace currentActivity.
        if (activity.getClass().getName().equals(SdkHost.gameActivityName)) {
            SdkHost.currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.getClass().getName().equals(SdkHost.gameActivityName)) {
            SdkHost.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getName().equals(SdkHost.gameActivityName)) {
            FloatWindowManager.hideAll();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.getClass().getName().equals(SdkHost.gameActivityName)) {
            // The Handler binds to the calling thread's looper, which is the main thread for
            // lifecycle callbacks.
            new Handler().postDelayed(new ResumeCheckTask(this), 100);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
