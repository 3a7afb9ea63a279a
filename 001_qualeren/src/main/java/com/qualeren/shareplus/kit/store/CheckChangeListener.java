package com.qualeren.shareplus.kit.store;

/**
 * A photo cell's check box changed; path is the photo entry's directory.
 */
interface CheckChangeListener {
	void onCheckChanged(PhotoItemView itemView, int index, String path, boolean check);
}
