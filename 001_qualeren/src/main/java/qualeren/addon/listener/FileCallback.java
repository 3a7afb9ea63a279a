package qualeren.addon.listener;

/**
 * Hears that a recording has finished: the recorded file's path and the two codes the recorder sent
 * with it (camera/CameraController's error listener).
 */
public interface FileCallback {
	public void onFinished(String path, int what, int extra);
}
