/*
 * Callback interface that receives the URL string of an uploaded item.
 */
package qualeren.addon.callback;

public interface UploadListener {
	 public void onUploaded(String url);
}
