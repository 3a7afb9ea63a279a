/*
 * Singleton with seven CallbackHost slots, each created only on request. A getter creates its slot
 * when newOne is true and the slot is empty; with false it returns the stored value, which is null
 * until then. Slots are never replaced and nothing resets the instance, so every caller shares the
 * same hosts.
 */
package qualeren.addon.dialog2;

import qualeren.addon.callback.CallbackHost;

public class LazyBeanHolderE {

	private static LazyBeanHolderE instance;

	private CallbackHost first;
	private CallbackHost second;
	private CallbackHost third;
	private CallbackHost fourth;
	private CallbackHost fifth;
	private CallbackHost sixth;
	private CallbackHost seventh;

	/**
	 * A private constructor leaves getInstance as the only way to get a holder, even though the
	 * class is not final.
	 */
	private LazyBeanHolderE() {

	}

	public static final LazyBeanHolderE getInstance() {

		if (instance == null) {
			instance = new LazyBeanHolderE();
		}

		return instance;
	}

	/**
	 * Calling with false before any call with true returns null.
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

	/**
	 * The last slot follows the same rule as the others.
	 */
	public final CallbackHost getSeventh(boolean newOne) {

		if (newOne && this.seventh == null) {
			this.seventh = new CallbackHost();
		}

		return this.seventh;
	}
}
