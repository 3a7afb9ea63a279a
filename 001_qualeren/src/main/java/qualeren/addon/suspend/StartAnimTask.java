/*
 * Switches both start backgrounds to their animated resource and starts them, while the video and
 * money icons return to static images. The running animations are stored in startAnimLeft and
 * startAnimRight, the same fields ClubIconTask and WealIconTask overwrite with their own
 * animations.
 */
package qualeren.addon.suspend;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import net.qualeren.addon.R;

class StartAnimTask implements Runnable {
    final SuspendWindow owner;

    StartAnimTask(SuspendWindow window) {
        owner = window;
    }

    @Override
    public void run() {
        owner.startBgLeft
                .setBackgroundDrawable(owner.getResources().getDrawable(
                        R.drawable.norrinix_sus_max_start_an_));
        owner.startBgRight
                .setBackgroundDrawable(owner.getResources().getDrawable(
                        R.drawable.norrinix_sus_max_start_an_));

        // The animation is read back from the view's background, so the casts throw
        // ClassCastException unless the start resource is an AnimationDrawable.
        owner.startAnimLeft = (AnimationDrawable) owner.startBgLeft
                .getBackground();
        owner.startAnimRight = (AnimationDrawable) owner.startBgRight
                .getBackground();

        owner.startAnimLeft.start();
        owner.startAnimRight.start();

        owner.videoLeft.setImageDrawable(owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_video_));
        owner.videoRight.setImageDrawable(owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_video_));

        final Drawable money = owner.getResources().getDrawable(
                R.drawable.norrinix_sus_max_money_);
        owner.moneyLeft.setImageDrawable(money);
        owner.moneyRight.setImageDrawable(money);
    }

}
