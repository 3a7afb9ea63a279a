package qualeren.addon.listener;

/**
 * Hears that a recording has started (camera/CameraController's start listener).
 */
public interface ClearListener {
	public void onStarted();
}
