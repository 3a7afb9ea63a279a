package com.qualeren.shareplus.kit.store;

/**
 * ScreenRecorderManager under the name account.CacheManager and its listeners use.
 */
public final class StoreState extends ScreenRecorderManager {
	private StoreState() {
	}
}
