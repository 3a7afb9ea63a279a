/*
 * Callback interface with one no-argument method for a stop notification.
 */
package qualeren.addon.callback;

public interface StopListener {
	 public void onStopped();
}
