package qualeren.addon.events;

import qualeren.addon.listener.ResumeCallback;

/**
 * Relay from camera/CameraController to the one listener cache/CacheManager.init sets here: the
 * resume event. An unset listener is skipped; setting replaces it.
 */
public final class ResumeSource implements ResumeCallback {

	private static ResumeSource instance = null;
	private ResumeCallback listener;

	private ResumeSource() { }

	public static ResumeSource getInstance() {
		if (instance == null) {
			instance = new ResumeSource();
		}
		return instance;
	}

	public void setListener(ResumeCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onResumed() {
		if (listener != null) {
			listener.onResumed();
		}
	}
}
