/*
 * Callback interface that receives a progress value as an integer percent.
 */
package qualeren.addon.callback;

public interface ProgressListener {
	 public void onProgress(int percent);
}
