package qualeren.addon.events;

import qualeren.addon.listener.PauseCallback;

/**
 * Relay from camera/CameraController to the one listener cache/CacheManager.init sets here: the
 * pause event. An unset listener is skipped; setting replaces it.
 */
public final class PauseSource implements PauseCallback {

	private static PauseSource instance = null;
	private PauseCallback listener;

	private PauseSource() { }

	public static PauseSource getInstance() {
		if (instance == null) {
			instance = new PauseSource();
		}
		return instance;
	}

	public void setListener(PauseCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onPaused() {
		if (listener != null) {
			listener.onPaused();
		}
	}
}
