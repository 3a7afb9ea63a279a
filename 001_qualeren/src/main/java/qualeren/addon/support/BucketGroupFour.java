/*
 * Holds up to eleven lazily created event dispatchers, one per fixed slot index, in each of two
 * process-wide objects. Callers pick the primary or the secondary object, then a named getter maps
 * to a slot index from 0 to 10 and calls slot, which creates the dispatcher only when asked to.
 */
package qualeren.addon.support;

import qualeren.addon.events.EventDispatcher;

/**
 * Eleven event slots of the share SDK; the primary and the secondary object have their own
 * slots.
 * A getter called with true creates its slot's dispatcher once; with false it only reads the
 * slot, which may be null.
 */
public final class BucketGroupFour {

	private static BucketGroupFour primary;
	private static BucketGroupFour secondary;

	/**
	 * Indexes run from 0 to 10 and each getter below owns one fixed index, so a new getter needs
	 * this array grown.
	 */
	private final EventDispatcher[] slots = new EventDispatcher[11];

	private BucketGroupFour() {
	}

	public static BucketGroupFour getPrimaryInstance() {
		if (primary == null) {
			primary = new BucketGroupFour();
		}
		return primary;
	}

	public static BucketGroupFour getSecondaryInstance() {
		if (secondary == null) {
			secondary = new BucketGroupFour();
		}
		return secondary;
	}

	/**
	 * Only the primary can be dropped: the next getPrimaryInstance builds a fresh object with
	 * every slot empty, while the secondary keeps its dispatchers.
	 */
	public static void clearPrimaryInstance() {
		primary = null;
	}

	private EventDispatcher slot(int index, boolean create) {
		if (create && slots[index] == null) {
			slots[index] = new EventDispatcher();
		}
		return slots[index];
	}

	public EventDispatcher getReleaseDispatcher(boolean create) {
		return slot(0, create);
	}

	public EventDispatcher getInitFailDispatcher(boolean create) {
		return slot(1, create);
	}

	public EventDispatcher getStartDispatcher(boolean create) {
		return slot(2, create);
	}

	public EventDispatcher getIntMediaEventDispatcher(boolean create) {
		return slot(3, create);
	}

	public EventDispatcher getMediaEventDispatcher(boolean create) {
		return slot(4, create);
	}

	public EventDispatcher getMediaEvent2Dispatcher(boolean create) {
		return slot(5, create);
	}

	public EventDispatcher getMediaListEventDispatcher(boolean create) {
		return slot(6, create);
	}

	public EventDispatcher getMediaListEvent2Dispatcher(boolean create) {
		return slot(7, create);
	}

	public EventDispatcher getMediaEvent3Dispatcher(boolean create) {
		return slot(8, create);
	}

	public EventDispatcher getMediaEvent4Dispatcher(boolean create) {
		return slot(9, create);
	}

	public EventDispatcher getIntMediaEvent2Dispatcher(boolean create) {
		return slot(10, create);
	}
}
