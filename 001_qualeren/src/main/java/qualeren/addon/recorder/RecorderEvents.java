/*
 * Keeps one listener per recorder event in a singleton made on the first getInstance call.
 */
package qualeren.addon.recorder;

/**
 * The listeners camera.CameraController registers for its recorder's events, one per event.
 */
public final class RecorderEvents {
	private static RecorderEvents instance;

	/** The recorder started (code, extra, path). */
	public interface StartListener {
		void onStart(int what, int extra, String path);
	}

	/** The recorder stopped and saved (code, extra, path). */
	public interface StopListener {
		void onStop(int what, int extra, String path);
	}

	/**
	 * Each field is one slot: calling a setter again replaces the earlier listener instead of
	 * adding a second one, and passing null empties the slot.
	 */
	private StartListener startListener;
	private StopListener stopListener;
	private ResumeListener resumeListener;
	private PauseListener pauseListener;
	private PictureListener pictureListener;
	private QualityListener qualityListener;

	private RecorderEvents() {
	}

	public static RecorderEvents getInstance() {
		if (instance == null) {
			instance = new RecorderEvents();
		}
		return instance;
	}

	public void setStartListener(StartListener listener) {
		startListener = listener;
	}

	public void setStopListener(StopListener listener) {
		stopListener = listener;
	}

	public void setResumeListener(ResumeListener listener) {
		resumeListener = listener;
	}

	public void setPauseListener(PauseListener listener) {
		pauseListener = listener;
	}

	public void setPictureListener(PictureListener listener) {
		pictureListener = listener;
	}

	public void setQualityListener(QualityListener listener) {
		qualityListener = listener;
	}
}
