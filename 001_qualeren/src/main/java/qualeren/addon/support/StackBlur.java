package qualeren.addon.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Blurs a picture for use as a background: the image at path is decoded at most about 200 px
 * wide and each pixel becomes the average of the box of the given radius around it (a horizontal
 * then a vertical pass). Returns null when the path is null or does not decode.
 */
public class StackBlur {

	public static Bitmap blur(Context context, String path, int radius) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = Math.max(1, bounds.outWidth / 200);
		Bitmap source = BitmapFactory.decodeFile(path, options);
		if (source == null) {
			return null;
		}
		int w = source.getWidth();
		int h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] pass = new int[w * h];
		boxPass(pixels, pass, w, h, radius, 1, w);
		boxPass(pass, pixels, h, w, radius, w, 1);
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Averages along lines of length n (pixels step apart); lines lines start lineStep apart.
	 */
	private static void boxPass(int[] in, int[] out, int n, int lines, int radius, int step, int lineStep) {
		for (int line = 0; line < lines; line++) {
			int base = line * lineStep;
			for (int i = 0; i < n; i++) {
				int a = 0, r = 0, g = 0, b = 0, count = 0;
				for (int k = Math.max(0, i - radius); k <= Math.min(n - 1, i + radius); k++) {
					int c = in[base + k * step];
					a += c >>> 24;
					r += (c >> 16) & 0xff;
					g += (c >> 8) & 0xff;
					b += c & 0xff;
					count++;
				}
				out[base + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
			}
		}
	}
}
