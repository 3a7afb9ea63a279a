/*
 * Handles the recorder's start event by clearing busy. On the first start after a stop, it marks
 * the recording prepared and unpaused and calls startListener; repeated start events are ignored.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.RecorderEvents.StartListener;

class StartedCallback implements StartListener {
    final CameraController controller;

    StartedCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onStart(int what, int extra, String path) {
        controller.busy = false;

        if (!controller.prepared) {
            controller.paused = false;
            controller.prepared = true;

            if (CameraController.instance.startListener != null) {
                CameraController.instance.startListener.onStarted();
            }
        }
    }
}
