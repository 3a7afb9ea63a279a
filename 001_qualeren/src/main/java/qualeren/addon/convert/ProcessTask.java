/*
 * Lifecycle of a background runner task: launch starts it, cancel asks it to stop, and getProgress
 * reports its percentage.
 */
package qualeren.addon.convert;

public interface ProcessTask  {
	void cancel();
	void launch();
	public float getProgress();
}
