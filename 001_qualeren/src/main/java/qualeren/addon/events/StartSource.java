package qualeren.addon.events;

import qualeren.addon.listener.ClearListener;

/**
 * Relay from camera/CameraController to the one listener cache/CacheManager.init sets here: the
 * start event. An unset listener is skipped; setting replaces it.
 */
public final class StartSource implements ClearListener {

	private static StartSource instance = null;
	private ClearListener listener;

	private StartSource() { }

	public static StartSource getInstance() {
		if (instance == null) {
			instance = new StartSource();
		}
		return instance;
	}

	public void setListener(ClearListener listener) {
		this.listener = listener;
	}

	@Override
	public void onStarted() {
		if (listener != null) {
			listener.onStarted();
		}
	}
}
