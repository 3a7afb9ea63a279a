/*
 * Keeps decoded bitmaps in a string-keyed LRU cache whose limit counts bitmap bytes. open() must
 * run before get or put, since both do nothing while the cache is null, and calling open() again
 * clears the old cache first.
 */
package qualeren.addon.cache;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.LruCache;

public class BitmapCache {
	private LruCache cache;
	/**
	 * The limit is in the units that sizeOf reports, which are bytes: 8 × 1024 × 1024, or 8 MiB.
	 */
	private int maxSize = 8388608;

	// Uses the most precise size API the running platform offers.
	@TargetApi(19)
	public static int getBitmapSize(Bitmap bitmap) {
		return bitmap == null ? 0 : (Build.VERSION.SDK_INT >= 19 ? bitmap.getAllocationByteCount() : (Build.VERSION.SDK_INT >= 12 ? bitmap.getByteCount() : bitmap.getRowBytes() * bitmap.getHeight()));
	}

	public Bitmap getBitmap(final String key) {
		return cache != null ? (Bitmap) cache.get(key) : null;
	}

	public void open() {
		if (cache != null) {
			try {
				clear();
			} catch (Throwable e) {
			}
		}
		cache = new BitmapLruCache(this, maxSize);
	}

	public void putBitmap(final String key, final Bitmap value, long lifeSpan) {
		if (key != null && value != null && cache != null) {
			cache.put(key, value);
		}
	}

	public void clear() {
		if (cache != null) {
			cache.evictAll();
		}
	}
}
