package qualeren.addon.toolkit;

import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;

import qualeren.addon.events.EventListener;
import qualeren.addon.events.EventSource;

/**
 * Loads one image on an ImageDownloader and hands its listener an IndexedBitmap: index 1 with
 * the bitmap, index 0 when it failed. With the cache the image is kept in the given directory
 * under the MD5 of its address.
 */
public class ImageTask implements EventSource {

	/**
	 * Lock that lets one download run at a time.
	 */
	static final Object ZERO_CODE = new Object();

	Handler handler = new ImageTaskHandler(this);

	boolean useCache;

	/**
	 * Maximum age of a cached file in ms; negative: never expires.
	 */
	long timestamp;

	EventListener listener;

	private ImageDownloader downloader;

	public void setListener(EventListener listener) {
		this.listener = listener;
	}

	public void start(String url, boolean useCache, long timestamp, String dir) {
		this.useCache = useCache;
		this.timestamp = timestamp;
		downloader = new ImageDownloader(this);
		downloader.url = url;
		downloader.cacheDir = dir;
		downloader.start();
	}

	public void cancel() {
		if (downloader != null) {
			downloader.cancel();
			downloader = null;
		}
	}

	public static boolean hasCachedFile(String url, String dir) {
		return url != null && new File(dir + "/" + Md5Util.md5Hex(url.getBytes())).isFile();
	}

	/**
	 * The cached image of the address, or null.
	 */
	public static Bitmap loadCachedBitmap(String url, String dir) {
		if (!hasCachedFile(url, dir)) {
			return null;
		}
		return BitmapUtils.decodeFile(dir + "/" + Md5Util.md5Hex(url.getBytes()));
	}
}
