package com.qualeren.shareplus.kit.store;

/**
 * A photo cell's picture was tapped; path is the photo entry's directory.
 */
interface ClickListener {
	void onItemClick(PhotoItemView itemView, int index, String path);
}
