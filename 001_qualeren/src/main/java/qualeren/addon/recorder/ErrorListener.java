package qualeren.addon.recorder;

public interface ErrorListener {
	 /**
	  * Receives arg1, arg2 and ext of error events.
	  */
	 public void onError(int duration, int fileSize, String error);
}
