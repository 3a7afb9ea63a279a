package qualeren.addon.listener;

/**
 * Hears the path of a screenshot just taken (camera/CameraController's picture listener).
 */
public interface PictureCallback {
	public void onPictureTaken(String path);
}
