/*
 * Handles the recorder's resume event by clearing busy. Only a prepared, paused recording is
 * marked unpaused and reported to resumeListener, so a duplicate resume event is ignored.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.ResumeListener;

class ResumedCallback implements ResumeListener {
    final CameraController controller;

    ResumedCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onResume() {
        controller.busy = false;

        if (controller.prepared) {
            if (controller.paused) {
                controller.paused = false;

                if (CameraController.instance.resumeListener != null) {
                    CameraController.instance.resumeListener.onResumed();
                }
            }
        }
    }
}
