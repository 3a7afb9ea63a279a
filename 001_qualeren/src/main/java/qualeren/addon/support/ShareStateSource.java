/*
 * Process-wide dispatcher that exposes its add and remove as addListener and removeListener;
 * getInstance builds the one instance lazily on first use.
 */
package qualeren.addon.support;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.events.EventListener;

/**
 * The one place screens hear of share state changes.
 */
public final class ShareStateSource extends EventDispatcher {
	private static ShareStateSource instance;

	public static ShareStateSource getInstance() {
		if (instance == null) {
			instance = new ShareStateSource();
		}
		return instance;
	}

	public void addListener(EventListener listener) {
		add(listener);
	}

	public void removeListener(EventListener listener) {
		remove(listener);
	}
}
