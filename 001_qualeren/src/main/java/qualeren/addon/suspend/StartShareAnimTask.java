/*
 * Runnable that switches the four share icons to the animated share drawable, starts each
 * animation and sets shareAnimRunning. The running animations are stored in shareAnim1 to
 * shareAnim4 on the window. The drawable must be an animation drawable, because each icon's
 * drawable is read back and cast to AnimationDrawable.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.AnimationDrawable;

import net.qualeren.addon.R;

class StartShareAnimTask implements Runnable {
    final SuspendWindow activity;

    StartShareAnimTask(SuspendWindow suspendWindow) {
        activity = suspendWindow;
    }
    
    public void run() {
        // Each icon gets its own getDrawable call, so no drawable object is shared between icons.
        activity.shareIcon1.setImageDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_share_an_));
        activity.shareIcon2.setImageDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_share_an_));
        activity.shareIcon3.setImageDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_share_an_));
        activity.shareIcon4.setImageDrawable(activity.getResources().getDrawable(R.drawable.norrinix_sus_max_share_an_));
        
        activity.shareAnim1 = (AnimationDrawable) activity.shareIcon1.getDrawable();
        activity.shareAnim2 = (AnimationDrawable) activity.shareIcon2.getDrawable();
        activity.shareAnim3 = (AnimationDrawable) activity.shareIcon3.getDrawable();
        activity.shareAnim4 = (AnimationDrawable) activity.shareIcon4.getDrawable();
        activity.shareAnim1.start();
        activity.shareAnim2.start();
        activity.shareAnim3.start();
        activity.shareAnim4.start();
        activity.shareAnimRunning = true;
    }
}
