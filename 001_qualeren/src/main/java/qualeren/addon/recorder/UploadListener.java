package qualeren.addon.recorder;

public interface UploadListener {
	 /**
	  * Receives the ext string of upload events.
	  */
	 public void onUploaded(String url);
}
