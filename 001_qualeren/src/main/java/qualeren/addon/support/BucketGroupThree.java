package qualeren.addon.support;

import qualeren.addon.events.EventDispatcher;

/**
 * Eleven event slots of the record manager and the mode managers.
 * A getter called with true creates its slot's dispatcher once; with false it only reads the
 * slot, which may be null.
 */
public final class BucketGroupThree {

	private static BucketGroupThree instance;

	private final EventDispatcher[] slots = new EventDispatcher[11];

	private BucketGroupThree() {
	}

	public static BucketGroupThree getInstance() {
		if (instance == null) {
			instance = new BucketGroupThree();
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
}
