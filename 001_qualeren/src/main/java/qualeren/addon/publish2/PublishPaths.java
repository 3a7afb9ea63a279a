/*
 * Holds static directory paths and a state value set by configure, which must run before any
 * getter because each getter wraps its path in a File. Each getter creates its directory when it
 * is missing and returns it. The zip and upload getters also create missing parents, while the
 * photo and album getters create one level only.
 */
package qualeren.addon.publish2;

import java.io.File;

public final class PublishPaths {
	private static String photoPath;
	private static String zipPath;
	private static String uploadPath;
	private static String albumPath;
	private static int state = 0;

	private static boolean configured = false;

	public static final File getPhotoDir() {
		File dir = new File(photoPath);

		if (!dir.exists()) {
			dir.mkdir();
		}

		return dir;
	}

	public static final File getAlbumDir(String album) {
		File dir = new File(albumPath);
		if (!dir.exists()) {
			dir.mkdir();
		}
		
		// The parent album directory is made first so this single-level mkdir can succeed.
		dir = new File(albumPath + "/" + album);
		if (!dir.exists()) {
			dir.mkdir();
		}

		return dir;
	}

	public static final void configure(int v, String albumPath, String photoPath, String zipPath, String uploadPath, boolean configured) {
		state = v;
		PublishPaths.photoPath = photoPath;
		PublishPaths.zipPath = zipPath;
		PublishPaths.uploadPath = uploadPath;
		PublishPaths.albumPath = albumPath;
		PublishPaths.configured = configured;
	}

	public static final File getZipDir() {
		File dir = new File(zipPath);

		if (!dir.exists()) {
			dir.mkdirs();
		}

		return dir;
	}

	public static final File getUploadDir() {
		File dir = new File(uploadPath);

		if (!dir.exists()) {
			dir.mkdirs();
		}

		return dir;
	}

	public static int getState() {
		return state;
	}
}
