package qualeren.addon.dialog2;

import qualeren.addon.callback.Callback;

/**
 * Where a screen hears that a cached item was deleted: the callbacks join the host that
 * CacheManager's handler tells of deletions (LazyBeanHolderE's second slot).
 */
public final class CheckChangeListener {
	private static CheckChangeListener instance;

	private CheckChangeListener() {
	}

	public static CheckChangeListener getInstance() {
		if (instance == null) {
			instance = new CheckChangeListener();
		}
		return instance;
	}

	public void addCallback(Callback callback) {
		LazyBeanHolderE.getInstance().getSecond(true).add(callback);
	}

	public void removeCallback(Callback callback) {
		qualeren.addon.callback.CallbackHost host = LazyBeanHolderE.getInstance().getSecond(false);
		if (host != null) {
			host.remove(callback);
		}
	}
}
