package com.qualeren.shareplus.kit.store;

import java.io.File;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.storage.AppStorage;
import qualeren.addon.toolkit.DirectoryFilter;

/**
 * Finds the store item that already holds a file: the item directory whose content link (the ol,
 * transfer or ex marker) names that path.
 */
public class ItemFinder {

	/**
	 * Returns the item directory for the file at path, or null when no item names it.
	 */
	public String findValueByKey(String path) {
		File[] dirs = AppStorage.getRootDir().listFiles(new DirectoryFilter());
		if (dirs == null) {
			return null;
		}
		for (File dir : dirs) {
			MediaItem item = MediaItem.open(dir.getPath());
			if (item != null && path.equals(item.getContentPath())) {
				return dir.getPath();
			}
		}
		return null;
	}
}
