package com.qualeren.shareplus.kit.store;

/**
 * Told the store ad's content once StoreLoader has it.
 */
public interface StoreListener {
	void onStoreLoaded(String content);
}
