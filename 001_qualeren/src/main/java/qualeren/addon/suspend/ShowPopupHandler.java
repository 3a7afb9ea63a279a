/*
 * Handler that, on any message, lays a full-size PopupView over the window's container and
 * animates activity.popupView into it. The popup's stop callback removes the popup, re-enables
 * auto-hide for 5000 and allows click-to-minimize again.
 */
package qualeren.addon.suspend;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup.LayoutParams;

import qualeren.addon.points.PointSwitch;
import qualeren.addon.env.AppEnv;
import qualeren.addon.flag.FlagManager;
import qualeren.addon.util.DensityUtil;

class ShowPopupHandler extends Handler {
    final SuspendWindow activity;

    ShowPopupHandler(SuspendWindow suspendWindow) {
        activity = suspendWindow;
    }
    
    public void handleMessage(Message msg) {
        final PopupView pv = new PopupView(AppEnv.getContext());
        pv.setOnStopListener(new PopupStopCallback() {
            public void onStop() {
                activity.container.removeView(pv);
                FlagManager.setAutoHide(true, 5000);
                activity.setClickMiniable(true);
            }
        });
        
        activity.container.addView(pv, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        
        // Target distance from the docked edge: 180 dp when PointSwitch is opened, otherwise 150
        // dp.
        int end = PointSwitch.getInstance().isOpened() ? DensityUtil.dpToPx(180, activity.getContext()) : DensityUtil.dpToPx(150, activity.getContext()); 
        
        // side 16 means the window is docked on the right edge
        int endX = activity.side == 16 ? activity.getWidth() - end : end;
        int endY = DensityUtil.dpToPx(18, activity.getContext());
        float width = DensityUtil.dpToPx(110, activity.getContext());
        float height = width;
        pv.show(activity.popupView, width, height, endX, FlagManager.getTopOffset() +  endY, 500, activity.side == 16);
        pv.setClickable(true);
        // popupView is handed over once; a second message that arrives before it is set again
        // passes null to show.
        activity.popupView = null;
    }
}
