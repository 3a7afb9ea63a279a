/*
 * Singleton with eleven CallbackHost slots, each filled only when a getter is called with newOne
 * true; with false a getter just returns the current value, possibly null. Unlike the other
 * holders it can be reset through clearInstance. After a reset, getInstance builds a fresh holder
 * whose slots all start null.
 */
package qualeren.addon.dialog2;

import qualeren.addon.callback.CallbackHost;

public final class LazyBeanHolderC {

	/**
	 * Created on the first getInstance after startup or after clearInstance.
	 */
	private static LazyBeanHolderC instance;

	private CallbackHost first;
	private CallbackHost second;
	private CallbackHost third;
	private CallbackHost fourth;
	private CallbackHost fifth;
	private CallbackHost sixth;
	private CallbackHost seventh;
	private CallbackHost eighth;
	private CallbackHost ninth;
	private CallbackHost tenth;
	private CallbackHost eleventh;

	private LazyBeanHolderC() {

	}

	public static final LazyBeanHolderC getInstance() {

		if (instance == null) {
			instance = new LazyBeanHolderC();
		}

		return instance;
	}

	/** Drops every slot; the next getInstance starts empty. */
	public static final void clearInstance() {
		// Only the static reference is dropped. Code that already holds the old holder, or any
		// CallbackHost taken from it, keeps working with those objects.
		instance = null;
	}

	/**
	 * Example: getFirst(true), then clearInstance, then getInstance().getFirst(false) returns null
	 * because the new holder is empty.
	 */
	public final CallbackHost getFirst(boolean newOne) {

		if (newOne && this.first == null) {
			this.first = new CallbackHost();
		}

		return this.first;
	}

	public final CallbackHost getSecond(boolean newOne) {

		if (newOne && this.second == null) {
			this.second = new CallbackHost();
		}

		return this.second;
	}

	public final CallbackHost getThird(boolean newOne) {

		if (newOne && this.third == null) {
			this.third = new CallbackHost();
		}

		return this.third;
	}

	public final CallbackHost getFourth(boolean newOne) {

		if (newOne && this.fourth == null) {
			this.fourth = new CallbackHost();
		}

		return this.fourth;
	}

	public final CallbackHost getFifth(boolean newOne) {

		if (newOne && this.fifth == null) {
			this.fifth = new CallbackHost();
		}

		return this.fifth;
	}

	public final CallbackHost getSixth(boolean newOne) {

		if (newOne && this.sixth == null) {
			this.sixth = new CallbackHost();
		}

		return this.sixth;
	}

	public final CallbackHost getSeventh(boolean newOne) {

		if (newOne && this.seventh == null) {
			this.seventh = new CallbackHost();
		}

		return this.seventh;
	}

	public final CallbackHost getEighth(boolean newOne) {

		if (newOne && this.eighth == null) {
			this.eighth = new CallbackHost();
		}

		return this.eighth;
	}

	public final CallbackHost getNinth(boolean newOne) {

		if (newOne && this.ninth == null) {
			this.ninth = new CallbackHost();
		}

		return this.ninth;
	}

	public final CallbackHost getTenth(boolean newOne) {

		if (newOne && this.tenth == null) {
			this.tenth = new CallbackHost();
		}

		return this.tenth;
	}

	/**
	 * Same rule as the other slots; it is also emptied by clearInstance through the holder swap.
	 */
	public final CallbackHost getEleventh(boolean newOne) {

		if (newOne && this.eleventh == null) {
			this.eleventh = new CallbackHost();
		}

		return this.eleventh;
	}
}
