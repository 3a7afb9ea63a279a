package qualeren.addon.toolkit;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts directories only: each recording, draft or screenshot entry in the store is a directory
 * (cache2/CacheEntry, media3/Draft).
 */
public class DirectoryFilter implements FileFilter {

	@Override
	public boolean accept(File file) {
		return file.isDirectory();
	}
}
