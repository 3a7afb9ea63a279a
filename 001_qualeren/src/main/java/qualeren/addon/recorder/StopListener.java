package qualeren.addon.recorder;

public interface StopListener {
	 /**
	  * Invoked for stop events.
	  */
	 public void onStopped();
}
