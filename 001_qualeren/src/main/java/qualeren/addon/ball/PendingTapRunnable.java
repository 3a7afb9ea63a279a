/*
 * Runs 500 ms after a DOWN. If the gesture is still armed and the pointer stayed within slop on
 * both axes, it fires onLongPress, then disarms the gesture.
 */
package qualeren.addon.ball;

import android.view.View;

class PendingTapRunnable implements Runnable {

    final View target;
    final TouchGestureHandler gesture;

    PendingTapRunnable(TouchGestureHandler gestureHandler, View view) {
        gesture = gestureHandler;
        target = view;
    }

    @Override
    public void run()
    {
        if (gesture.longPressArmed) {
            if (Math.abs(gesture.rawX - gesture.downRawX) < gesture.slop) {
                if (Math.abs(gesture.rawY - gesture.downRawY) < gesture.slop) {
														gesture.onLongPress(target);
												}
										}
            ((TouchGestureHandler)gesture).touchDown = false;
            gesture.longPressArmed = false;
				}
        // This runs whether or not the gesture was armed, so the next DOWN can post a new
        // runnable.
        gesture.pendingTap = null;
		}
}
