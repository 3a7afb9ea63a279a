package qualeren.addon.support;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventDispatcher;

/**
 * The add-on's one app-wide event channel: screens post on it when the player leaves them for
 * the game (payload 0).
 */
public final class EventBus extends EventDispatcher {

	private static EventBus instance;

	private EventBus() {
	}

	public static EventBus getInstance() {
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	public void post(Event event) {
		dispatch(event);
	}
}
