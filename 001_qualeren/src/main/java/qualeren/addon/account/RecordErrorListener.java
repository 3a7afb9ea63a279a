/*
 * Receives AudioRecorder error codes and messages in place of logging.
 */
package qualeren.addon.account;

public interface RecordErrorListener {
	public void onError(int code,String message);
}
