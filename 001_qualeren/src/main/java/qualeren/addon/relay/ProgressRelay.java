/*
 * Lazily created singleton that sends each file-saved event to up to two listeners, first before
 * second, skipping a null slot. Each setter replaces the listener in its slot.
 */
package qualeren.addon.relay;

import qualeren.addon.callback.FileSavedListener;

public final class ProgressRelay implements FileSavedListener {
	private static ProgressRelay  instance = null;
	
	// Private constructor prevents instantiation from other classes
	private ProgressRelay() { }

	public static ProgressRelay getInstance() { 
		if (instance == null) {
           instance = new ProgressRelay();
		}
		return instance;
	}
	
	private FileSavedListener first, second;
	
	public void setFirst(FileSavedListener  first) {
		this.first = first;
	}

	/**
	 * Path, width and height reach both listeners in the same order; if first throws, second is
	 * not called.
	 */
	@Override
	public void onFileSaved(String path, int width, int height) {
		if (first != null) {
			first.onFileSaved(path, width, height);
		}
		if (second != null) {
			second.onFileSaved(path, width, height);
		}
	}
	
	public void setSecond(FileSavedListener second) {
		this.second = second;
	}
}
