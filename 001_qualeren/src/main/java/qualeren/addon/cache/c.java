package qualeren.addon.cache;

import android.util.LruCache;

/**
 * The LRU map that BitmapCache keeps its bitmaps in: android.util.LruCache under the short names
 * its users call. a(key) reads, b(key, value) stores, a() empties it, and a subclass's
 * a(key, value) gives an entry's size (1 each unless overridden).
 */
public class c extends LruCache {

	public c(int maxSize) {
		super(maxSize);
	}

	public final Object a(Object key) {
		return get(key);
	}

	public final Object b(Object key, Object value) {
		return put(key, value);
	}

	public final void a() {
		evictAll();
	}

	protected int a(Object key, Object value) {
		return 1;
	}

	@Override
	protected final int sizeOf(Object key, Object value) {
		return a(key, value);
	}
}
