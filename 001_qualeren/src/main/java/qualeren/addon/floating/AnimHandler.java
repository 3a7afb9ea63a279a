/*
 * Restarts or stops the frame animations on both icons of a MiniRecordLayoutAnimated whenever a
 * message arrives, choosing by the owner's state field.
 */
package qualeren.addon.floating;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;

class AnimHandler extends Handler {
    final MiniRecordLayoutAnimated owner;

    AnimHandler(MiniRecordLayoutAnimated owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Backgrounds are re-read on every message because AnimStarter swaps them, and both must
        // be AnimationDrawable or the cast throws.
        owner.iconAnimation = (AnimationDrawable) owner.minIcon.getBackground();
        owner.iconAnimationR = (AnimationDrawable) owner.minIconR.getBackground();
        // State 1 stops and then starts both animations so they replay from the first frame; any
        // other state only stops them.
        if (owner.state == 1) {
            owner.iconAnimation.stop();
            owner.iconAnimationR.stop();
            owner.iconAnimation.start();
            owner.iconAnimationR.start();
        } else {
            owner.iconAnimation.stop();
            owner.iconAnimationR.stop();
        }
    }
}
