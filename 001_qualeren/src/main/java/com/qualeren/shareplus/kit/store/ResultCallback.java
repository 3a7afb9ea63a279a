package com.qualeren.shareplus.kit.store;

/**
 * A video cell tells its adapter, after each refresh, whether its item is the one uploading.
 */
interface ResultCallback {
	void onResult(VideoItemView view, int position, boolean result);
}
