/*
 * Runnable that stops the share animations and puts the static share drawable on all four icons.
 * It reads the animations back from the icons instead of using the stored fields, so each icon
 * must hold an AnimationDrawable when the task runs. Any other type throws ClassCastException, and
 * an icon with no drawable throws NullPointerException at stop().
 */
package qualeren.addon.suspend;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

class StopShareAnimTask implements Runnable {
    final SuspendWindow activity;

    StopShareAnimTask(SuspendWindow suspendWindow) {
        activity = suspendWindow;
    }
    
    public void run() {
        activity.shareAnim1 = (AnimationDrawable) activity.shareIcon1.getDrawable();
        activity.shareAnim2 = (AnimationDrawable) activity.shareIcon2.getDrawable();
        activity.shareAnim3 = (AnimationDrawable) activity.shareIcon3.getDrawable();
        activity.shareAnim4 = (AnimationDrawable) activity.shareIcon4.getDrawable();
        activity.shareAnim1.stop();
        activity.shareAnim2.stop();
        activity.shareAnim3.stop();
        activity.shareAnim4.stop();

        Drawable drawable = activity.getResources().getDrawable(R.drawable.norrinix_sus_max_share_);
        
        activity.shareIcon1.setImageDrawable(drawable);
        activity.shareIcon2.setImageDrawable(drawable);
        activity.shareIcon3.setImageDrawable(drawable);
        activity.shareIcon4.setImageDrawable(drawable);
    }
}
