package qualeren.addon.support;

import qualeren.addon.events.EventDispatcher;

/**
 * Ten event slots of the cache manager, the drafts and the share-URL fetcher.
 * A getter called with true creates its slot's dispatcher once; with false it only reads the
 * slot, which may be null.
 */
public final class BucketGroupFive {

	private static BucketGroupFive instance;

	private final EventDispatcher[] slots = new EventDispatcher[10];

	private BucketGroupFive() {
	}

	public static BucketGroupFive getInstance() {
		if (instance == null) {
			instance = new BucketGroupFive();
		}
		return instance;
	}

	public static void clearInstance() {
		instance = null;
	}

	private EventDispatcher slot(int index, boolean create) {
		if (create && slots[index] == null) {
			slots[index] = new EventDispatcher();
		}
		return slots[index];
	}

	public EventDispatcher getCacheListenerDispatcher(boolean create) {
		return slot(0, create);
	}

	public EventDispatcher getCacheObserverDispatcher(boolean create) {
		return slot(1, create);
	}

	public EventDispatcher getCacheWatcherDispatcher(boolean create) {
		return slot(2, create);
	}

	public EventDispatcher getCacheMessageDispatcher(boolean create) {
		return slot(3, create);
	}

	public EventDispatcher getReleaseDispatcher(boolean create) {
		return slot(4, create);
	}

	public EventDispatcher getDownloadDispatcher(boolean create) {
		return slot(5, create);
	}

	public EventDispatcher getFileMessageDispatcher(boolean create) {
		return slot(6, create);
	}

	public EventDispatcher getBucket5(boolean create) {
		return slot(7, create);
	}

	public EventDispatcher getBucket7(boolean create) {
		return slot(8, create);
	}

	public EventDispatcher getBucket8(boolean create) {
		return slot(9, create);
	}
}
