package qualeren.addon.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture to a file with the share mark drawn in its bottom right corner.
 */
public class BitmapSaver {

	/**
	 * A null mark saves the picture as it is. Returns false when the file cannot be written.
	 */
	public boolean saveWithWatermark(Bitmap image, Bitmap mark, String path, Bitmap.CompressFormat format, int quality) {
		Bitmap out = image.copy(Bitmap.Config.ARGB_8888, true);
		if (out == null) {
			return false;
		}
		if (mark != null) {
			new Canvas(out).drawBitmap(mark, out.getWidth() - mark.getWidth(), out.getHeight() - mark.getHeight(), null);
		}
		try {
			FileOutputStream stream = new FileOutputStream(path);
			try {
				return out.compress(format, quality, stream);
			} finally {
				stream.close();
				out.recycle();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
