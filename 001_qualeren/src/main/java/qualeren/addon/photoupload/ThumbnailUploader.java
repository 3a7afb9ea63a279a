/*
 * Runs one packaging job at a time for a video and its cover. start deletes any old upload.zip and
 * launches a PackageThread, which calls createThumbnail and posts its result to handler. uploading
 * and sourcePath are shared with that handler, which clears them and dispatches success or
 * failure. cancel clears them itself, stops zipping and dispatches a CancelEvent.
 */
package qualeren.addon.photoupload;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.Log;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.publish.PublishPaths;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.ZipUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbnailUploader extends CallbackHost {

	private PackageThread packager;
	String sourcePath;
	boolean uploading = false;
	/**
	 * The handler is created along with the uploader, so the uploader must be built on a thread
	 * with a Looper, and results are handled there.
	 */
	Handler handler = new UploadHandler(this);

	String errorMessage;

	final void createThumbnail(int width, int height, String path,
			String sourcePath) throws IOException {
		Log.v("------创建空位图----发布", path);
		Bitmap full;
		if (sourcePath == null) {
			full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		} else {
			full = BitmapUtils.decodeFile(sourcePath);
			if (full == null) {
				full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

			} else {
				Bitmap image = ThumbnailUtils.extractThumbnail(full, width,
						height);
				// extractThumbnail may return the same bitmap, so the source is recycled only when
				// a new one came back.
				if (image != full) {
					full.recycle();
				}
				full = image;
			}

		}

		// 保存为文件
		FileOutputStream fos = new FileOutputStream(path);
		try {
			full.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		} finally {
			fos.close();
		}
		full.recycle();
	}

	public void cancel() {
		if (uploading) {
			uploading = false;

			sourcePath = null;
			ZipUtil.cancel();

			dispatch(new CancelEvent(this, this, Integer.valueOf(2)));
		}
	}

	public void start(String sourcePath, String coverPath) {
		if (!uploading) {
			this.sourcePath = sourcePath;
			uploading = true;
			packager = new PackageThread(this);
			packager.videoPath = sourcePath;
			packager.coverPath = coverPath;
			File thumbnail = new File(PublishPaths.getUploadDir().getPath()
					+ "/upload.zip");
			if (thumbnail.exists()) {
				FileUtil.deleteRecursively(thumbnail);
			}
			packager.start();
		}
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
