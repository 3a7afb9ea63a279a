/*
 * Lazily created singleton that sends one start event to up to two listeners, first and then
 * second. An empty slot is skipped, and setting a slot replaces the listener that was there.
 */
package qualeren.addon.relay;

import qualeren.addon.callback.StartListener;

public final class CompleteRelay implements StartListener {
	private static CompleteRelay  instance = null;
	
	private CompleteRelay() { }

	public static CompleteRelay getInstance() {
		if (instance == null) {
           instance = new CompleteRelay();
		}
		return instance;
	}
	
	private StartListener first, second;

	@Override
	public void onStarted() {
		if (first != null) {
			first.onStarted();
		}
		if (second != null) {
			second.onStarted();
		}
	}
	
	public void setFirst(StartListener  first) {
		this.first = first;
	}
	
	public void setSecond(StartListener second) {
		this.second = second;
	}
}
