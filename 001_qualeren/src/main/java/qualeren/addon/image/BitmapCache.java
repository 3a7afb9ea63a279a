package qualeren.addon.image;

import android.graphics.Bitmap;

import java.io.IOException;

/**
 * The thumbnail cache under the names the store's adapter calls: cache/BitmapCache (8 MB of
 * bitmaps, least recently used dropped first).
 */
public class BitmapCache extends qualeren.addon.cache.BitmapCache {

	public void init() {
		open();
	}

	public Bitmap get(String key) {
		return getBitmap(key);
	}

	public void put(String key, Bitmap bitmap, long lifeSpan) throws IOException {
		putBitmap(key, bitmap, lifeSpan);
	}
}
