/*
 * Process-wide singleton holding eight CallbackHost slots, each created only on request. Every
 * getter takes newOne: true fills an empty slot and returns it, while false just returns the
 * current value, which is null until some caller has passed true. A filled slot is never replaced
 * or cleared, so every caller shares the same CallbackHost for that slot.
 */
package qualeren.addon.dialog2;

import qualeren.addon.callback.CallbackHost;

public final class LazyBeanHolderA {

	/**
	 * Created by the first getInstance call and kept for the life of the process, since nothing
	 * here resets it.
	 */
	private static LazyBeanHolderA instance;

	private CallbackHost first;
	private CallbackHost second;
	private CallbackHost third;
	private CallbackHost fourth;
	private CallbackHost fifth;
	private CallbackHost sixth;
	private CallbackHost seventh;
	private CallbackHost eighth;

	private LazyBeanHolderA() {

	}

	public static final LazyBeanHolderA getInstance() {

		if (instance == null) {
			instance = new LazyBeanHolderA();
		}

		return instance;
	}

	/**
	 * Calling getFirst(false) before any getFirst(true) returns null, and every call after the
	 * first getFirst(true) returns that same object.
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

	/**
	 * Follows the same rule as every other slot: only newOne = true can create it.
	 */
	public final CallbackHost getEighth(boolean newOne) {

		if (newOne && this.eighth == null) {
			this.eighth = new CallbackHost();
		}

		return this.eighth;
	}
}
