/*
 * Callback interface with one no-argument method for a start notification.
 */
package qualeren.addon.callback;

public interface StartListener {
	 public void onStarted();
}
