/*
 * Receives each reported position; fromPlayer is true for ticker updates, false after seeks.
 */
package qualeren.addon.account;

public interface PositionListener {
	public void onPosition(long position,boolean fromPlayer);
}
