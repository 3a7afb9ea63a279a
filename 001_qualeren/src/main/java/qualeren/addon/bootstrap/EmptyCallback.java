/*
 * Preview listener that ignores every camera frame and camera it receives.
 */
package qualeren.addon.bootstrap;

import android.hardware.Camera;

import qualeren.addon.camera.PreviewListener;

final class EmptyCallback implements PreviewListener {

	@Override
	public void unpackPreviewData(final byte[] data, final Camera camera) {
		
	}
}
