/*
 * Receives the primary player's video size changes.
 */
package qualeren.addon.account;

public interface VideoSizeListener {
	public void onVideoSizeChanged(int width, int height);
}
