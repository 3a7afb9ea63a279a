/*
 * Swaps the background of both icons of a MiniRecordLayoutAnimated to the given drawable resource
 * and starts it as a frame animation on each icon.
 */
package qualeren.addon.floating;

import android.graphics.drawable.AnimationDrawable;

class AnimStarter implements Runnable {
    final MiniRecordLayoutAnimated owner;
    final int drawableRes;

    AnimStarter(MiniRecordLayoutAnimated owner, int drawableRes) {
        this.owner = owner;
        this.drawableRes = drawableRes;
    }

    @Override
    public void run() {
        owner.iconAnimation = (AnimationDrawable) owner.minIcon.getBackground();
        owner.iconAnimationR = (AnimationDrawable) owner.minIconR.getBackground();
        // The resource must inflate to an AnimationDrawable, or the casts on the next lines throw.
        owner.minIcon.setBackgroundDrawable(owner.getResources().getDrawable(drawableRes));
        owner.minIconR.setBackgroundDrawable(owner.getResources().getDrawable(drawableRes));
        // The fields are read again after the swap so they point at the new backgrounds, not at
        // the old ones read above.
        owner.iconAnimation = (AnimationDrawable) owner.minIcon.getBackground();
        owner.iconAnimationR = (AnimationDrawable) owner.minIconR.getBackground();
        owner.iconAnimation.start();
        owner.iconAnimationR.start();
    }
}
