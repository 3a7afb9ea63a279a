/*
 * Opens a Draft in the right screen. Type 3 drafts open their play URL in the web view activity,
 * with a channel parameter added. Every other type opens the player activity on the draft's base
 * folder.
 */
package qualeren.addon.support;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import qualeren.addon.config.AppConfig;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.gesture.ActivityLauncher;
import qualeren.addon.media3.Draft;

import com.qualeren.shareplus.simpleAct.NewWebViewActivity;
import com.qualeren.shareplus.simpleAct.PlayerActivity;

public class MediaLauncher {

    public static void open(Activity activity, Draft draft){
        if (draft.getType() == 3){
            String url = draft.getPlayUrl();
            // Adds the channel only when the URL has no "&c=" yet. It uses "&", so the URL is
            // expected to already have a query. Example: "...?id=5" becomes
            // "...?id=5&c=<channel>".
            if (!url.contains("&c=")){
                StringBuilder b = new StringBuilder();
                b.append(url).append("&c=").append(String.valueOf(SdkHost.getApkChannel()));
                url = b.toString();
            }
            Bundle b = new Bundle();
            b.putString("startUrl", url);
            b.putInt("orientation", 1);
            // The hardware-acceleration window flag is passed only when AppConfig reports the
            // window flag as disabled.
            if(!AppConfig.isWindowFlagEnabled()){
                b.putIntArray("window_flag_array", new int[]{WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED});
            }
            ActivityLauncher.startActivityWithExtras(activity, NewWebViewActivity.class.getName(), b);
        } else {
            Bundle b = new Bundle();
            b.putString("dir", draft.getBasePath());
            ActivityLauncher.startActivityWithExtras(activity, PlayerActivity.class.getName(), b);

        }
    }
}
