package qualeren.addon.recorder;

/**
 * Told (through RecorderEvents) that the recorder resumed.
 */
public interface ResumeListener {
	void onResume();
}
