package com.qualeren.shareplus.kit.store;

/**
 * What a store item event carries: the item's directory and the event code.
 */
public class ItemInfo {
	public final String dir;
	public final int code;

	public ItemInfo(String dir, int code) {
		this.dir = dir;
		this.code = code;
	}
}
