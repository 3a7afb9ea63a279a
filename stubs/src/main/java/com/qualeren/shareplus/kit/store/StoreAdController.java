package com.qualeren.shareplus.kit.store;

/**
 * Stand-in for the store ad's controller (ad service): holds nothing, so destroy has nothing to
 * release.
 */
public class StoreAdController {
	public void destroy() {
	}
}
