package qualeren.addon.recorder;

/**
 * Told (through RecorderEvents) that the recorder guessed the quality level.
 */
public interface QualityListener {
	void onQuality(int quality);
}
