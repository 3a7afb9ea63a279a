/*
 * Callback interface that receives a saved file's URL, duration and size.
 */
package qualeren.addon.callback;

public interface FileSavedListener {
	 public void onFileSaved(String url, int duration, int fileSize);
}
