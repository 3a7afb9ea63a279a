package qualeren.addon.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The photos of a photo set to upload: the files its directory holds.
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
	 * @return the paths of the files in dir, by name; empty when dir cannot be read
	 */
	public ArrayList getNewPhotoInfo(String dir) {
		ArrayList paths = new ArrayList();
		File[] files = new File(dir).listFiles();
		if (files != null) {
			Arrays.sort(files);
			for (File f : files) {
				if (f.isFile()) {
					paths.add(f.getPath());
				}
			}
		}
		return paths;
	}
}
