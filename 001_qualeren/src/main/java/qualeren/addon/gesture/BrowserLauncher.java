/*
 * Opens a URL in whatever app handles ACTION_VIEW for it, and shows a failure toast when the
 * launch throws.
 */
package qualeren.addon.gesture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.videolist.DialogFactory;

import net.qualeren.addon.R;

/**
 * Open a browser.
 */
public class BrowserLauncher {

    public static void openUrl(Context context, String url) {
        final Uri uri = Uri.parse(url);
        Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the launch work from a context that is not an activity.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(mIntent);
        } catch (Exception e) {
            new DialogFactory().makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000, R.string.webview_faile_open);
        }
    }
}
