/*
 * Prepares a video for upload on a background UploadThread and reports the result as events.
 * startUpload sets busy and pendingPath and starts a thread that waits for the previous one.
 * UploadResultHandler turns the thread's message into a success or failure event, but only while
 * busy is set. ensureRemovals cancels by clearing busy, so a later result is dropped.
 */
package qualeren.addon.publish3;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.util.Log;

import qualeren.addon.events.EventDispatcher;
import qualeren.addon.publish2.PublishPaths;
import qualeren.addon.toolkit.BitmapUtils;
import qualeren.addon.toolkit.FileUtil;
import qualeren.addon.toolkit.ZipUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoUploader extends EventDispatcher{
	boolean busy = false;
	UploadThread uploadThread;
	
	Handler handler = new UploadResultHandler(this);
	
	String pendingPath;
	String errorMessage;
	
	final void saveThumbnail(int width, int height, String path, String sourcePath) 
			throws IOException{
		Bitmap bitmap = null;
		Log.v("------创建空位图----发布", path);
		FileOutputStream saveStream;
		// A null source path, or an image that cannot be decoded, gives an empty ARGB bitmap of
		// the requested size.
		if(sourcePath == null) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}else{
			Bitmap source = BitmapUtils.decodeFile(sourcePath);
			if(source == null){
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}else{
				bitmap = ThumbnailUtils.extractThumbnail(source, width, height);
				// extractThumbnail can return the source itself, so the source is recycled only
				// when a separate bitmap came back.
				if(bitmap != source) source.recycle();
			}
		}
		saveStream = new FileOutputStream(path);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveStream);
		} finally {
			saveStream.close();
		}
		bitmap.recycle();
	}
	public void ensureRemovals(){
		if(busy){
			// Clearing busy and pendingPath first makes UploadResultHandler drop any result the
			// running thread still sends.
			busy = false;
			pendingPath = null;
			ZipUtil.cancel();
			dispatch(new UploadCancelEvent(this, this, 2));
		}
	}
	/**
	 * Returns the last error text set by an upload thread.
	 */
	public String ensureAdds(){
		return errorMessage;
	}
	public void startUpload(String sourcePath, String sourcePhoto){
		// A call made while an upload is in progress is ignored.
		if (!busy) {
			pendingPath = sourcePath;
			busy = true;
			// The new thread waits for a cancelled one, which may still use the same directory.
			UploadThread previous = uploadThread;
			uploadThread = new UploadThread(this);
			uploadThread.previous = previous;
			uploadThread.sourcePath = sourcePath;
			uploadThread.imgInnerPath = sourcePhoto;
			File file = new File(PublishPaths.getZipDir().getPath()
					+ "/upload.zip");
			// The previous upload.zip is deleted before the new thread starts.
			if (file.exists()) {
				FileUtil.deleteRecursively(file);
			}
			uploadThread.start();
		}
	}
}
