/*
 * Opens a URL with a view intent in a new task and shows a three-second toast when no activity can
 * be started.
 */
package qualeren.addon.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import qualeren.addon.env.AppEnv;
import qualeren.addon.widget.ToastHelper;

import net.qualeren.addon.R;

public class UrlOpener {

	public static void openUrl(Context context, String url) {
		
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// A new task is needed when the context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        
        try {
        	context.startActivity(intent);
        } catch (Exception ex) {
        	ToastHelper toast = new ToastHelper();
			toast.show(AppEnv.getContext(), AppEnv.getRootView(), 3000, R.string.webview_faile_open);
        }
	}
}
