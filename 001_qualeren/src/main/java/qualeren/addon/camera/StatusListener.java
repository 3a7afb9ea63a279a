package qualeren.addon.camera;

/**
 * Told when the camera starts and stops (set through AddonConfig.setStatusListener).
 */
public interface StatusListener {
	void onStart();

	void onStop();
}
