package qualeren.addon.util;

import android.graphics.Bitmap;

import qualeren.addon.toolkit.IndexedBitmap;

/**
 * A loaded picture (toolkit/IndexedBitmap) as its readers name it: status 1 with the bitmap, 0 when
 * loading failed.
 */
public class ImageResult extends IndexedBitmap {

	public ImageResult(int status, Bitmap bitmap) {
		super(status, bitmap);
	}

	public int getStatus() {
		return getIndex();
	}
}
