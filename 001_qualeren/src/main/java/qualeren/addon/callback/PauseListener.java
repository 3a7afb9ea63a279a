/*
 * Callback interface with one no-argument method for a pause notification.
 */
package qualeren.addon.callback;

public interface PauseListener {
	 public void onPaused();
}
