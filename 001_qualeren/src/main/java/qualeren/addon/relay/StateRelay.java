package qualeren.addon.relay;

import qualeren.addon.callback.PauseListener;

/**
 * Sends onPaused to the first listener and then the second, skipping null slots. Each setter
 * replaces a listener rather than adding one.
 */
public final class StateRelay implements PauseListener {
	private static StateRelay instance = null;

	private StateRelay() { }

	public static StateRelay getInstance() {
		if (instance == null) {
			instance = new StateRelay();
		}
		return instance;
	}

	private PauseListener first, second;

	@Override
	public void onPaused() {
		if (first != null) {
			first.onPaused();
		}
		if (second != null) {
			second.onPaused();
		}
	}

	public void setFirst(PauseListener first) {
		this.first = first;
	}

	public void setSecond(PauseListener second) {
		this.second = second;
	}
}
