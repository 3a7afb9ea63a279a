/*
 * Lazily created singleton that sends each stop event to up to two listeners, first before second.
 * A null slot is skipped, and setting a slot replaces its old listener.
 */
package qualeren.addon.relay;

import qualeren.addon.callback.StopListener;

public final class ReadyRelay implements StopListener {
	private static ReadyRelay  instance = null;
	
	private ReadyRelay() { }

	public static ReadyRelay getInstance() {
		if (instance == null) {
           instance = new ReadyRelay();
		}
		return instance;
	}


	private StopListener first, second;

	@Override
	public void onStopped() {
		if (first != null) {
			first.onStopped();
		}
		if (second != null) {
			second.onStopped();
		}
	}
	
	public void setFirst(StopListener  first) {
		this.first = first;
	}
	
	public void setSecond(StopListener second) {
		this.second = second;
	}
	
}
