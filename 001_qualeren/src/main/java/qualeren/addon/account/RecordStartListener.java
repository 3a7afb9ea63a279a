/*
 * beforeStart runs before the output files are set up, afterStart once capture and the progress
 * timer are running.
 */
package qualeren.addon.account;

public interface RecordStartListener {
	public void beforeStart();
	public void afterStart();
}
