/*
 * Gets the chosen picture URL with its bitmap, or null on failure.
 */
package qualeren.addon.share;

import android.graphics.Bitmap;

public interface ShareImageCallback {

	void onImageLoaded(String text, Bitmap bp);
}
