package qualeren.addon.toolkit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers the task's outcome on the main thread; dropped once the task was cancelled, and so is
 * the outcome of a request that an earlier start sent.
 */
class HttpTaskHandler extends Handler {
	final HttpTask task;

	HttpTaskHandler(HttpTask task) {
		super(Looper.getMainLooper());
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		Object[] sent = (Object[]) msg.obj;
		if (!task.running || sent[0] != task.worker) return;
		task.running = false;
		task.get = null;
		task.response = (String) sent[1];
		task.dispatch(new HttpTaskEvent(task, Integer.valueOf(msg.what)));
	}
}
