/*
 * Holds twelve CallbackHost slots, each created only on request, and keeps two independent static
 * holders reached through getInstance and getAltInstance. Each getter creates its slot only when
 * newOne is true and the slot is still empty; otherwise it returns the stored value, which may be
 * null. Slots are never replaced, and the two holders never share them.
 */
package qualeren.addon.dialog2;

import qualeren.addon.callback.CallbackHost;

public final class LazyBeanHolderD {

	/**
	 * Backs getInstance.
	 */
	private static LazyBeanHolderD instance;

	/**
	 * Backs getAltInstance; its slots are separate from those of the main holder.
	 */
	private static LazyBeanHolderD altInstance;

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
	private CallbackHost twelfth;

	private LazyBeanHolderD() {

	}

	public static final LazyBeanHolderD getInstance() {

		if (instance == null) {
			instance = new LazyBeanHolderD();
		}

		return instance;
	}

	/**
	 * Created on first call and returned on every later call, separate from getInstance's holder.
	 */
	public static final LazyBeanHolderD getAltInstance() {

		if (altInstance == null) {
			altInstance = new LazyBeanHolderD();
		}

		return altInstance;
	}

	/**
	 * Passing false never creates anything, so this returns null until some caller has passed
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

	public final CallbackHost getEleventh(boolean newOne) {

		if (newOne && this.eleventh == null) {
			this.eleventh = new CallbackHost();
		}

		return this.eleventh;
	}

	/**
	 * The twelfth slot exists only in this holder and follows the same lazy rule.
	 */
	public final CallbackHost getTwelfth(boolean newOne) {

		if (newOne && this.twelfth == null) {
			this.twelfth = new CallbackHost();
		}

		return this.twelfth;
	}
}
