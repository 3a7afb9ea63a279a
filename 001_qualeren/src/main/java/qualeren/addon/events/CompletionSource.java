package qualeren.addon.events;

import qualeren.addon.listener.BaseListener;

/**
 * Relay from camera/CameraController to the one listener cache/CacheManager.init sets here: the
 * completion listener slot (it carries no calls). An unset listener is skipped; setting replaces it.
 */
public final class CompletionSource implements BaseListener {

	private static CompletionSource instance = null;
	private BaseListener listener;

	private CompletionSource() { }

	public static CompletionSource getInstance() {
		if (instance == null) {
			instance = new CompletionSource();
		}
		return instance;
	}

	public void setListener(BaseListener listener) {
		this.listener = listener;
	}
}
