package qualeren.addon.loader;

import java.util.List;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.toolkit.HttpTask;

/**
 * GETs a page, with the account's cookies when given, and tells its callbacks the outcome: an
 * event whose owner is the loader and whose value is 1 (response, see getResponse) or 0 (error).
 */
public class DataLoader extends CallbackHost {

	private HttpTask task;
	private String response;

	public void addCallback(Callback callback) {
		add(callback);
	}

	public void removeCallback(Callback callback) {
		remove(callback);
	}

	/**
	 * @param cookies org.apache.http.cookie.Cookie values, or null
	 */
	public void load(String url, List cookies) {
		cancel();
		response = null;
		task = new HttpTask();
		task.add(new Done(this, task));
		task.start(url, cookies);
	}

	public void request(String url) {
		load(url, null);
	}

	public void cancel() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	public String getResponse() {
		return response;
	}

	/** The end of the loader's HttpTask (payload 1 or 0). */
	static final class Done extends EventListener {
		final DataLoader loader;
		final HttpTask task;

		Done(DataLoader loader, HttpTask task) {
			this.loader = loader;
			this.task = task;
		}

		@Override
		public void onEvent(Event event) {
			if (loader.task != task) return;
			loader.task = null;
			loader.response = task.getResponse();
			loader.dispatch(new Result(loader, (Integer) event.getPayload()));
		}
	}

	static final class Result extends AbstractCallback {
		Result(DataLoader owner, Integer value) {
			super(owner, value);
		}
	}
}
