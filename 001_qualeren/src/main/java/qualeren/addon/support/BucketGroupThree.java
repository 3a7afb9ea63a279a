package qualeren.addon.support;

import qualeren.addon.dialog2.LazyBeanHolderC;
import qualeren.addon.events.EventDispatcher;

/**
 * Eleven event slots of the record manager and the mode managers. They are the slots of
 * dialog2.LazyBeanHolderC, which the recording's bookkeeping (recorder.RecordController) and the
 * settings fill under the names first to eleventh: bucket N is slot N there.
 * A getter called with true creates its slot's dispatcher once; with false it only reads the
 * slot, which may be null.
 */
public final class BucketGroupThree {

	private static BucketGroupThree instance;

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
		LazyBeanHolderC.clearInstance();
	}

	private EventDispatcher slot(int index, boolean create) {
		LazyBeanHolderC holder = LazyBeanHolderC.getInstance();
		switch (index) {
			case 0: return holder.getFirst(create);
			case 1: return holder.getSecond(create);
			case 2: return holder.getThird(create);
			case 3: return holder.getFourth(create);
			case 4: return holder.getFifth(create);
			case 5: return holder.getSixth(create);
			case 6: return holder.getSeventh(create);
			case 7: return holder.getEighth(create);
			case 8: return holder.getNinth(create);
			case 9: return holder.getTenth(create);
			default: return holder.getEleventh(create);
		}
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
