package qualeren.addon.manager;

import java.util.ArrayList;

import qualeren.addon.cache.ShareSession;

/**
 * The photos of a photo set to upload: the photo entries its '|'-joined list names.
 */
public final class PrivetixImageHandler {

	private static PrivetixImageHandler instance;

	private PrivetixImageHandler() {
	}

	public static PrivetixImageHandler getInstance() {
		if (instance == null) {
			instance = new PrivetixImageHandler();
		}
		return instance;
	}

	/**
	 * @return the entry paths in dir, the list the store's selection was saved as
	 */
	public ArrayList getNewPhotoInfo(String dir) {
		return ShareSession.getInstance().loadPaths(dir);
	}
}
