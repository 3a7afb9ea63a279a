package qualeren.addon.support;

import qualeren.addon.events.EventDispatcher;

/**
 * Twelve event slots of the record controller and the publisher; the primary and the
 * secondary object have their own slots.
 * A getter called with true creates its slot's dispatcher once; with false it only reads the
 * slot, which may be null.
 */
public final class BucketGroupTwo {

	private static BucketGroupTwo primary;
	private static BucketGroupTwo secondary;

	private final EventDispatcher[] slots = new EventDispatcher[12];

	private BucketGroupTwo() {
	}

	public static BucketGroupTwo getPrimaryInstance() {
		if (primary == null) {
			primary = new BucketGroupTwo();
		}
		return primary;
	}

	public static BucketGroupTwo getSecondaryInstance() {
		if (secondary == null) {
			secondary = new BucketGroupTwo();
		}
		return secondary;
	}

	public static void clearPrimaryInstance() {
		primary = null;
	}

	public static void clearSecondaryInstance() {
		secondary = null;
	}

	private EventDispatcher slot(int index, boolean create) {
		if (create && slots[index] == null) {
			slots[index] = new EventDispatcher();
		}
		return slots[index];
	}

	public EventDispatcher getBucket1(boolean create) {
		return slot(0, create);
	}

	public EventDispatcher getBucket2(boolean create) {
		return slot(1, create);
	}

	public EventDispatcher getBucket3(boolean create) {
		return slot(2, create);
	}

	public EventDispatcher getBucket4(boolean create) {
		return slot(3, create);
	}

	public EventDispatcher getBucket5(boolean create) {
		return slot(4, create);
	}

	public EventDispatcher getBucket6(boolean create) {
		return slot(5, create);
	}

	public EventDispatcher getBucket7(boolean create) {
		return slot(6, create);
	}

	public EventDispatcher getBucket8(boolean create) {
		return slot(7, create);
	}

	public EventDispatcher getBucket9(boolean create) {
		return slot(8, create);
	}

	public EventDispatcher getBucket10(boolean create) {
		return slot(9, create);
	}

	public EventDispatcher getBucket11(boolean create) {
		return slot(10, create);
	}

	public EventDispatcher getBucket12(boolean create) {
		return slot(11, create);
	}
}
