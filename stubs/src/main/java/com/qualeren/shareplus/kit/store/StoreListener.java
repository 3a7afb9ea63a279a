package com.qualeren.shareplus.kit.store;

/**
 * Stand-in for the store's ad service client (with StoreLoader): told the store ad's content once
 * StoreLoader has it.
 */
public interface StoreListener {
	void onStoreLoaded(String content);
}
