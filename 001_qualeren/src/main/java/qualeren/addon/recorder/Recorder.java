package qualeren.addon.recorder;

/**
 * RecorderProxy under the names camera.CameraController calls: each command goes to the host's
 * recorder as the same action.
 */
public class Recorder extends RecorderProxy {

	public Recorder(Object obj) {
		super(obj);
	}

	/** @return 0: the start was sent */
	public int start() {
		startRecord();
		return 0;
	}

	public void stop() {
		stopRecord();
	}

	public void pause() {
		pauseRecord();
	}

	public void resume() {
		resumeRecord();
	}

	public void takePicture() {
		takeScreenshot();
	}
}
