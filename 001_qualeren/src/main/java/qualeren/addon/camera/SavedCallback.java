/*
 * Handles a finished picture by clearing busy and passing the picture path to pictureListener, if
 * one is set, whether or not a recording is prepared.
 */
package qualeren.addon.camera;

import qualeren.addon.recorder.PictureListener;

class SavedCallback implements PictureListener {
    final CameraController controller;

    SavedCallback(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onPicture(String p) {
        controller.busy = false;

        if (CameraController.instance.pictureListener != null) {
            CameraController.instance.pictureListener.onPictureTaken(p);
        }
    }
}
