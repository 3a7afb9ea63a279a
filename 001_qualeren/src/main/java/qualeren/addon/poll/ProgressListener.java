/*
 * Callback that receives the current tick and the total on each poll message.
 */
package qualeren.addon.poll;

public interface ProgressListener {

	public void onProgress(int i, int total);
	
}
