package qualeren.addon.listener;

/**
 * camera/CameraController's completion listener; CameraController stores it and calls nothing on it.
 */
public interface BaseListener {
}
