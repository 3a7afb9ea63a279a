package qualeren.addon.widget;

import android.content.Context;
import android.widget.Toast;

import qualeren.addon.videolist.DialogFactory;

/**
 * Shows one of the add-on's messages as its toast (videolist/DialogFactory.makeToast).
 */
public class ToastHelper {

	/**
	 * @param viewContext the context the toast's layout is inflated from
	 * @param duration ms
	 * @param msg string resource
	 */
	public Toast show(Context context, Context viewContext, int duration, int msg) {
		return new DialogFactory().makeToast(context, viewContext, duration, msg);
	}
}
