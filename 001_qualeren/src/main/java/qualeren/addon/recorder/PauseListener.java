package qualeren.addon.recorder;

/**
 * Told (through RecorderEvents) that the recorder paused.
 */
public interface PauseListener {
	void onPause();
}
