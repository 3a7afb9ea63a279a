package qualeren.addon.listener;

/**
 * Hears that the recording was resumed (camera/CameraController's resume listener).
 */
public interface ResumeCallback {
	public void onResumed();
}
