package qualeren.addon.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the media item directories (those holding an item's ex, transfer or ol link or its created
 * mark) out of the app directory, which also holds screenshot/ and the other work folders.
 */
public class MediaFileFilter implements FileFilter {
	@Override
	public boolean accept(File file) {
		if (!file.isDirectory()) {
			return false;
		}
		for (String name : new String[] { "ex", "transfer", "ol", "created" }) {
			if (new File(file, name).exists()) {
				return true;
			}
		}
		return false;
	}
}
