package qualeren.addon.callback;

import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;

/**
 * Listener for AbstractCallback events; a CallbackHost calls onEvent once per dispatch.
 */
public abstract class Callback extends EventListener {

	@Override
	public void onEvent(Event event) {
		onEvent((AbstractCallback) event);
	}

	public abstract void onEvent(AbstractCallback event);
}
