/*
 * ActivityWatcher posts this when the game resumes; it shows the float windows again and asks
 * SdkHost for a delayed mode check.
 */
package qualeren.addon.bootstrap;

import qualeren.addon.overlay2.FloatWindowManager;

class ResumeCheckTask implements Runnable {

    final ActivityWatcher lifecycle;

    ResumeCheckTask(ActivityWatcher watcher) {
        this.lifecycle = watcher;
    }

    @Override
    public void run() {
        FloatWindowManager.show();
        SdkHost.scheduleResumeCheck();
    }
}
