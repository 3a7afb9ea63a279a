package qualeren.addon.recorder;

/**
 * Told (through RecorderEvents) that the recorder took a screenshot (its path).
 */
public interface PictureListener {
	void onPicture(String path);
}
