/*
 * Declares one callback, onStop, which takes no arguments and returns nothing.
 */
package qualeren.addon.ball;

public interface BallStopListener {
	public void onStop ();
}
