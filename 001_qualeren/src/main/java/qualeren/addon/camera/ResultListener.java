package qualeren.addon.camera;

/**
 * Declares no methods, so any implementing class can be passed to setResultListener.
 */
public interface ResultListener {
}
