package qualeren.addon.common;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

/**
 * The add-on's one process-wide event channel between screens: the web video screen's exit posts a
 * request here, and the platform player registered here goes back on it.
 */
public final class EventCenter extends CallbackHost {

	private static EventCenter instance;

	private EventCenter() {
	}

	public static EventCenter getInstance() {
		if (instance == null) {
			instance = new EventCenter();
		}
		return instance;
	}

	public void register(EventListener listener) {
		add(listener);
	}

	public void unregister(EventListener listener) {
		remove(listener);
	}

	public void post(Event event) {
		dispatch(event);
	}
}
