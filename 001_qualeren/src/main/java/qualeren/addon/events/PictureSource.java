package qualeren.addon.events;

import qualeren.addon.listener.PictureCallback;

/**
 * Relay from camera/CameraController and from the host's screenshot event (account/TokenListener) to
 * the one listener cache/CacheManager.init sets here: the screenshot path. An unset listener is
 * skipped; setting replaces it.
 */
public final class PictureSource implements PictureCallback {

	private static PictureSource instance = null;
	private PictureCallback listener;

	private PictureSource() { }

	public static PictureSource getInstance() {
		if (instance == null) {
			instance = new PictureSource();
		}
		return instance;
	}

	public void setListener(PictureCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onPictureTaken(String path) {
		if (listener != null) {
			listener.onPictureTaken(path);
		}
	}
}
