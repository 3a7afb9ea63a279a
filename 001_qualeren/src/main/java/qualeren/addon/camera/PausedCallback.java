/*
 * Handles the recorder's pause event by clearing busy. When a prepared recording is not yet
 * paused, it sets paused and calls pauseListener, so repeated pause events notify only once.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.PauseListener;

class PausedCallback implements PauseListener {
    final CameraController controller;

    PausedCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onPause() {
        controller.busy = false;

        if (controller.prepared) {
            if (!controller.paused) {
                controller.paused = true;

                if (CameraController.instance.pauseListener != null) {
                    CameraController.instance.pauseListener.onPaused();
                }
            }
        }
    }
}
