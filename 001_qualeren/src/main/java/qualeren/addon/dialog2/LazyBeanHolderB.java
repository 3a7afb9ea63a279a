/*
 * Holds eleven CallbackHost slots, each created only on request, and keeps two independent static
 * holders. Each getter creates its slot only when newOne is true and the slot is empty, and
 * otherwise returns the current value, possibly null. The two holders never share slots, so a
 * CallbackHost obtained through one accessor is never the one behind the other.
 */
package qualeren.addon.dialog2;

import qualeren.addon.callback.CallbackHost;

public final class LazyBeanHolderB {

	/**
	 * Created and returned by getAltInstance.
	 */
	private static LazyBeanHolderB instance;
	/**
	 * Created and returned by getInstance.
	 */
	private static LazyBeanHolderB altInstance;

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

	private LazyBeanHolderB() {

	}

	/**
	 * Fills and returns the field named instance, a holder separate from the one getInstance
	 * returns.
	 */
	public static LazyBeanHolderB getAltInstance() {

		if (instance == null) {
			instance = new LazyBeanHolderB();
		}

		return instance;
	}

	/**
	 * Fills and returns the field named altInstance, so its slots are separate from those reached
	 * through getAltInstance.
	 */
	public static final LazyBeanHolderB getInstance() {

		if (altInstance == null) {
			altInstance = new LazyBeanHolderB();
		}

		return altInstance;
	}

	/**
	 * A false argument never creates anything, so this returns null until a caller has passed
	 * true.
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
	 * The last of the eleven slots, filled by the same check-then-assign rule.
	 */
	public final CallbackHost getEleventh(boolean newOne) {

		if (newOne && this.eleventh == null) {
			this.eleventh = new CallbackHost();
		}

		return this.eleventh;
	}
}
