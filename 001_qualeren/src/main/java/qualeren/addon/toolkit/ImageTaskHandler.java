package qualeren.addon.toolkit;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

/**
 * Hands the downloader's result to the task's listener on the main thread: what 1 with
 * [url, bitmap] as IndexedBitmap(1, bitmap), what 0 as IndexedBitmap(0, null).
 */
class ImageTaskHandler extends Handler {
	final ImageTask task;

	ImageTaskHandler(ImageTask task) {
		super(Looper.getMainLooper());
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		if (task.listener == null) return;
		ArrayList info = (ArrayList) msg.obj;
		IndexedBitmap result = msg.what == 1 ? new IndexedBitmap(1, (Bitmap) info.get(1)) : new IndexedBitmap(0, null);
		task.listener.onEvent(new HttpTaskEvent(task, result));
	}
}
