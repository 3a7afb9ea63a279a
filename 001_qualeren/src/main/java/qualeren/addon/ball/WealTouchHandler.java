/*
 * Handles taps on both weal icons of SuspendView: a pending gain is acknowledged first, then a web
 * page activity is opened. Acknowledging hides both badges, saves wealScore under "w" as the
 * baseline that setWealScore compares against, and resets it to 0. The page's start URL embeds the
 * default TaskManager's priority and goes, with a window flag array, to
 * SdkHost.startActivityByName for WebVideoActivity.
 */
package qualeren.addon.ball;

import android.os.Bundle;
import android.view.View;

import com.qualeren.shareplus.simpleAct.WebVideoActivity;

class WealTouchHandler extends TouchGestureHandler {
    final SuspendView suspendView;

    WealTouchHandler(final SuspendView suspendView) {
        super(suspendView);
        this.suspendView = suspendView;
    }

    @Override
    public boolean isLongPressable() {
        return false;
    }

    @Override
    public void onLongPress(final View view) {
    }

    @Override
    public void onTap(final View view) {
        // Example: after setWealScore(150) against a stored 100, a tap stores 150, so a later
        // setWealScore(150) finds no gain and keeps the badges hidden.
        if (this.suspendView.wealScore > 0) {
            this.suspendView.txtWeal.setVisibility(View.GONE);
            this.suspendView.txtWealRight.setVisibility(View.GONE);
            new qualeren.addon.sync.KeyValueStore().put("w", String.valueOf(this.suspendView.wealScore));
            this.suspendView.wealScore = 0;
        }
        final Bundle bundle = new Bundle();
        final StringBuilder url = new StringBuilder();
        url.append("http://m.videoportal.example/mobile/sdk/index_appId-");
        url.append(String.valueOf(qualeren.addon.cache.TaskManager.getDefault().getPriority()));
        url.append(".html");
        bundle.putString("startUrl", url.toString());
        bundle.putIntArray("window_flag_array", new int[]{16777216});
        qualeren.addon.bootstrap.SdkHost.startActivityByName(WebVideoActivity.class.getName(), bundle);
    }
}
