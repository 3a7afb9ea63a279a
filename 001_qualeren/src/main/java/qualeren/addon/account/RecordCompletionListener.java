/*
 * onStopped comes when stop is requested; onFinished later, from the writer thread, with duration
 * and output path.
 */
package qualeren.addon.account;

public interface RecordCompletionListener {
	public void onFinished(int durationInMillis,String id);
	public void onStopped();
}
