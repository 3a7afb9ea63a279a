/*
 * Runnable that returns the window's start, video and money icons on both sides to their static
 * drawables and takes down the share overlay. The overlay reference is nulled after removal, so
 * running the task again skips that step. The two video icons share one drawable object, and so do
 * the two money icons.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

class ResetIconsTask implements Runnable {
    final SuspendWindow activity;

    ResetIconsTask(SuspendWindow suspendWindow) {
        activity = suspendWindow;
    }
    
    public void run() {
        activity.startIconL.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_start_));
        activity.startIconR.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_start_));
        
        Drawable drawable = activity.getResources().getDrawable(R.drawable.norrinix_sus_max_video_);
        
        activity.videoIconL.setImageDrawable(drawable);
        activity.videoIconR.setImageDrawable(drawable);
        
        Drawable drawable2 = activity.getResources().getDrawable(R.drawable.norrinix_sus_max_money_);
        
        activity.moneyIconL.setImageDrawable(drawable2);
        activity.moneyIconR.setImageDrawable(drawable2);
        
        if(activity.shareOverlay != null) {
            activity.container.removeView(activity.shareOverlay);
            activity.shareOverlay = null;
        }
        
    }
}
