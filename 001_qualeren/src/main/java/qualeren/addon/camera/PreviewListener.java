package qualeren.addon.camera;

import android.hardware.Camera;

/**
 * Receives each camera preview frame (set through AddonConfig.setPreviewListener).
 */
public interface PreviewListener {
	void unpackPreviewData(byte[] data, Camera camera);
}
