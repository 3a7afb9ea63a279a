/*
 * Touch handler for iconWeal and iconWealR. When the panel's background flag is clear, a click
 * marks guide flags 6 and 7 (unless the guide is disabled), stores any pending score as the
 * baseline, and starts WebVideoActivity with a start URL built from the app id.
 */
package qualeren.addon.suspend;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

import qualeren.addon.core.AppConfig;
import qualeren.addon.env.AppEnv;
import qualeren.addon.flags.ScreenFlagStore;
import qualeren.addon.prefs.PrefStore;

class WealTouchListener extends ClickGestureListener {
    final SuspendWindow suspendWindow;

    WealTouchListener(SuspendWindow suspendWindow) {
        super(suspendWindow);
        this.suspendWindow = suspendWindow;

    }

    @Override
    public void onClick(View v) {
        // Same guard as VideoTouchListener: while background is true the click is ignored, and it
        // is set to true below before the activity starts.
        if (!suspendWindow.background) {
            if (!AppEnv.isGuideDisabled())

            {
                ScreenFlagStore.getInstance().set(6);
                ScreenFlagStore.getInstance().set(7);
            }

            suspendWindow.background = true;
            // Saves the pending score as the new baseline, so setWealScore hides the badge until the
            // score rises again.
            if (suspendWindow.wealScore > 0) {
                suspendWindow.txtWeal.setVisibility(View.GONE);
                suspendWindow.txtWealR.setVisibility(View.GONE);

                new PrefStore().put("w", String.valueOf(suspendWindow.wealScore));
                suspendWindow.wealScore = 0;
            }


            // The app id from AppConfig is placed into the URL, which is passed under the startUrl
            // key.
            String url = "http://m.videohub.example/mobile/sdk/index_appId-" + String.valueOf(AppConfig.getInstance().getAppId()) + ".html";
            ;

            Bundle bundle = new Bundle();
            bundle.putString("startUrl", url);
            // When AppEnv reports hardware acceleration off, FLAG_HARDWARE_ACCELERATED is added
            // under window_flag_array; otherwise the bundle carries only startUrl.
            if (!AppEnv.isHardwareAccelerated())
                bundle.putIntArray("window_flag_array", new int[]{WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED});
            AppEnv.startActivity(WebVideoActivity.class.getName(), bundle);
        }


    }

    @Override
    public void onLongPress(View v) {


    }

    @Override
    public boolean shouldLongPress() {
        return false;
    }
}
