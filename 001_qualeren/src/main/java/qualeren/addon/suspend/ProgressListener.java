/*
 * Forwards every progress callback to the window's updateProgress; the percent value is not passed
 * along.
 */
package qualeren.addon.suspend;

class ProgressListener extends qualeren.addon.recorder.ProgressCallback {
    final SuspendWindow owner;

    ProgressListener(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void onProgress(final int percent) {
        owner.updateProgress();
    }

}
