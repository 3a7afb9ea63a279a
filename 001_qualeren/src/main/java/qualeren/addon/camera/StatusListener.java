package qualeren.addon.camera;

/**
 * Declares no methods, so any implementing class can be passed to setStatusListener.
 */
public interface StatusListener {
}
