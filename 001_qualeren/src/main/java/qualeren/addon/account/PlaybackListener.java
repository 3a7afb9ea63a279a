/*
 * Callbacks VideoPlayer uses to report preparation, playback start, stops and errors.
 */
package qualeren.addon.account;

public interface PlaybackListener {
	public void onPrepared();
	public void onStopped(boolean byUser);
	public void onError(int error,int which,int extra,String tip);
	public void onPlaying();
}
