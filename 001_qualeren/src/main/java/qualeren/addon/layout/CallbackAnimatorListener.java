/*
 * Forwards animator start and end events to an AnimationCallback; cancel and pause only call the
 * superclass. Android reports onAnimationEnd after a cancel too, so a cancelled animation still
 * reaches onEnd. A null callback fails when the animation starts.
 */
package qualeren.addon.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 *
 * anim listener for callback.
 *
 *
 */
final class CallbackAnimatorListener extends AnimatorListenerAdapter
{
    final AnimationCallback callback;

    CallbackAnimatorListener(AnimationCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onAnimationCancel(Animator animation)
    {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        callback.onEnd();
    }

    @Override
    public void onAnimationPause(Animator animation)
    {
        super.onAnimationPause(animation);
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
        super.onAnimationStart(animation);
        callback.onStart();
    }
}
