package qualeren.addon.listener;

/**
 * Hears the video quality the recorder guessed (camera/CameraController's progress listener).
 */
public interface QualityCallback {
	public void onQuality(int quality);
}
