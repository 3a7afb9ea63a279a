package com.qualeren.shareplus.kit.store;

import android.content.Context;

/**
 * Stand-in for the store's ad service client: there is no ad server to reach, so nothing is
 * cached and a load never yields an ad; the store shows no ad.
 */
public class StoreLoader {
	/**
	 * True until an ad has been loaded in this process.
	 */
	public static boolean stale = true;
	private static String cachedContent;
	private final Context context;
	private StoreListener listener;

	public StoreLoader(Context context) {
		this.context = context;
	}

	public static int getCachedCount() {
		return cachedContent == null ? 0 : 1;
	}

	public String getCachedContent() {
		return cachedContent;
	}

	public void setListener(StoreListener listener) {
		this.listener = listener;
	}

	/**
	 * No ad source: the listener is not called.
	 */
	public void load() {
	}
}
