package qualeren.addon.loader;

import android.content.Context;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.callback.CallbackHost;
import qualeren.addon.events.Event;
import qualeren.addon.events.EventListener;
import qualeren.addon.support.AppDirs;
import qualeren.addon.toolkit.ImageTask;
import qualeren.addon.toolkit.IndexedBitmap;
import qualeren.addon.util.ImageResult;

/**
 * Loads an account's picture (toolkit/ImageTask, kept in the add-on's head-image folder) and tells
 * its listener the outcome as an ImageResult: status 1 with the bitmap, 0 when it failed.
 */
public class InfoLoader extends CallbackHost {

	private final Context context;
	private ImageTask task;

	public InfoLoader(Context context) {
		this.context = context;
	}

	public void setListener(Callback listener) {
		add(listener);
	}

	public void removeListener(Callback listener) {
		remove(listener);
	}

	/**
	 * @param maxAge ms a cached picture stays good
	 */
	public void load(String url, boolean useCache, long maxAge) {
		if (task != null) {
			task.cancel();
		}
		task = new ImageTask();
		task.setListener(new Loaded(this, task));
		task.start(url, useCache, maxAge, AppDirs.getImgHeadDir(context).getPath());
	}

	/** The end of the loader's ImageTask (an IndexedBitmap). */
	static final class Loaded extends EventListener {
		final InfoLoader loader;
		final ImageTask task;

		Loaded(InfoLoader loader, ImageTask task) {
			this.loader = loader;
			this.task = task;
		}

		@Override
		public void onEvent(Event event) {
			if (loader.task != task) return;
			loader.task = null;
			IndexedBitmap result = (IndexedBitmap) event.getPayload();
			loader.dispatch(new Result(loader, new ImageResult(result.getIndex(), result.getBitmap())));
		}
	}

	static final class Result extends AbstractCallback {
		Result(InfoLoader owner, ImageResult value) {
			super(owner, value);
		}
	}
}
