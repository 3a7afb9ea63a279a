/*
 * Forwards each quality value from the recorder to progressListener, if one is set; unlike the
 * other callbacks, it leaves busy unchanged.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.QualityListener;

class ProgressCallback implements QualityListener {
    final CameraController controller;

    ProgressCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onQuality(int p) {
        if (CameraController.instance.progressListener != null) {
            CameraController.instance.progressListener.onQuality(p);
        }
    }
}
