package qualeren.addon.recorder;

public interface ProgressListener {
	 /**
	  * Receives arg1 of progress events.
	  */
	 public void onProgress(int percent);
}
