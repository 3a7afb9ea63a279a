package qualeren.addon.registry;

import qualeren.addon.callback.CallbackHost;

/**
 * The shared host that hears of items whose description was saved. getHost(false) only reads it.
 */
public final class CallbackHostRegistry {
	private static CallbackHostRegistry instance;
	private CallbackHost host;

	private CallbackHostRegistry() {
	}

	public static CallbackHostRegistry getInstance() {
		if (instance == null) {
			instance = new CallbackHostRegistry();
		}
		return instance;
	}

	public CallbackHost getHost(boolean newOne) {
		if (newOne && host == null) {
			host = new CallbackHost();
		}
		return host;
	}
}
