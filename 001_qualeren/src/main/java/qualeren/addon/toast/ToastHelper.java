package qualeren.addon.toast;

import android.content.Context;
import android.os.Handler;

import qualeren.addon.videolist.DialogFactory;

/**
 * Shows one of the add-on's messages as its toast (videolist/DialogFactory.makeToast) on the
 * handler's thread, so a worker thread may ask for it.
 */
public class ToastHelper {

	/**
	 * @param context the add-on's context (its resources and the toast's layout)
	 * @param duration ms
	 * @param msg string resource
	 */
	public void show(final Context context, Handler handler, final int duration, final int msg) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				new DialogFactory().makeToast(context, context, duration, msg);
			}
		});
	}
}
