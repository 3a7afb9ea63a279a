/*
 * Tracks which VideoItemView last reported an active upload. A false result clears the selection
 * only when it comes from the view currently selected, so other cells cannot clear it.
 */
package com.qualeren.shareplus.kit.store;

class StoreSelectionListener implements ResultCallback {
	final VideoStoreAdapter adapter;

	StoreSelectionListener(VideoStoreAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onResult(VideoItemView view, int position, boolean result) {
		if (result) {
			adapter.selectedView = view;
			adapter.selectedPosition = position;
		} else if (adapter.selectedView == view) {
			adapter.selectedView = null;
			adapter.selectedPosition = -1;
		}
	}
}
