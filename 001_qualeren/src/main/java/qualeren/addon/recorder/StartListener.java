package qualeren.addon.recorder;

public interface StartListener {
	 /**
	  * Invoked for start events.
	  */
	 public void onStarted();
}
