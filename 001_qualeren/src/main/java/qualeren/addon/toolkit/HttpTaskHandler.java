package qualeren.addon.toolkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers the task's outcome on the main thread; dropped once the task was cancelled.
 */
class HttpTaskHandler extends Handler {
	final HttpTask task;

	HttpTaskHandler(HttpTask task) {
		super(Looper.getMainLooper());
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!task.running) return;
		task.running = false;
		task.get = null;
		task.response = (String) msg.obj;
		task.dispatch(new HttpTaskEvent(task, Integer.valueOf(msg.what)));
	}
}
