/*
 * Receives elapsed recording time in 500 ms steps on the timer thread.
 */
package qualeren.addon.account;

public interface RecordProgressListener {
	public void onProgress(int elapsedMillis);
}
