/*
 * Fades a view's alpha from one value to another over the given milliseconds with an
 * ObjectAnimator, starts it, reports start and end to the callback, and returns the animator.
 */
package qualeren.addon.layout;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 *
 * anim 2 util
 *
 *
 */
public class AnimUtils
{
    public static ObjectAnimator animateAlpha(final View view, final int duration,
            float from, float to, AnimationCallback callback)
    {
        view.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        animator.addListener(new CallbackAnimatorListener(callback));
        animator.start();
        return animator;
    }
}
