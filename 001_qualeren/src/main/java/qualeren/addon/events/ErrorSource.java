package qualeren.addon.events;

import qualeren.addon.listener.FileCallback;

/**
 * Relay from camera/CameraController to the one listener cache/CacheManager.init sets here: the
 * finished recording (path and codes). An unset listener is skipped; setting replaces it.
 */
public final class ErrorSource implements FileCallback {

	private static ErrorSource instance = null;
	private FileCallback listener;

	private ErrorSource() { }

	public static ErrorSource getInstance() {
		if (instance == null) {
			instance = new ErrorSource();
		}
		return instance;
	}

	public void setListener(FileCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onFinished(String path, int what, int extra) {
		if (listener != null) {
			listener.onFinished(path, what, extra);
		}
	}
}
