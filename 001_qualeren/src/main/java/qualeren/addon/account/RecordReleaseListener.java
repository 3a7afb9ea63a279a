/*
 * Callbacks AudioRecorder.release checks for around freeing its recorder.
 */
package qualeren.addon.account;

public interface RecordReleaseListener {
	public void beforeRelease();
	public void afterRelease();
}
