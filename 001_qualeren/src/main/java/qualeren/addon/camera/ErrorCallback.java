/*
 * Handles the recorder's stop event. It always clears busy, and only when a recording was prepared
 * does it clear prepared and paused and pass the path and the what and extra codes to
 * errorListener.onFinished.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.RecorderEvents.StopListener;

class ErrorCallback implements StopListener {
    final CameraController controller;

    ErrorCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onStop(int what, int extra, String path) {
        controller.busy = false;

        if (controller.prepared) {
            controller.prepared = false;
            controller.paused = false;

            if (CameraController.instance.errorListener != null) {
                CameraController.instance.errorListener.onFinished(path, what, extra);
            }
        }
    }
}
