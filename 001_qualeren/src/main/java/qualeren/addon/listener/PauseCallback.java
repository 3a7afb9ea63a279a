package qualeren.addon.listener;

/**
 * Hears that the recording was paused (camera/CameraController's pause listener).
 */
public interface PauseCallback {
	public void onPaused();
}
