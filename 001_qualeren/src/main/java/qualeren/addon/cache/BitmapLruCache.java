/*
 * LRU cache that weighs each entry by its bitmap's byte size, so eviction keeps the total under
 * the owner's limit; a null bitmap counts as one byte.
 */
package qualeren.addon.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache {
	final BitmapCache owner;

	BitmapLruCache(final BitmapCache owner, int maxSize) {
		super(maxSize);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(Object key, Object value) {
		return this.entrySize((String) key, (Bitmap) value);
	}

	// An entry never counts as zero bytes.
	protected int entrySize(String key, Bitmap bitmap) {
		int size = BitmapCache.getBitmapSize(bitmap);
		return size == 0 ? 1 : size;
	}
}
