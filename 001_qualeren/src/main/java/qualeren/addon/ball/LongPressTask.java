/*
 * Runnable that fires a long press only if the touch is still armed and has stayed within tapSlop
 * of the down point in both axes.
 */
package qualeren.addon.ball;

import android.view.View;

class LongPressTask implements Runnable {
	
	final TapLongPressListener listener;
	final View v;
	
	LongPressTask (TapLongPressListener listener, View v) {
		this.listener = listener;
		this.v = v;
	}
	
    @Override
	public void run() {

		// touch still down.
		if (listener.longPressArmed) {
			// Example: with tapSlop at 40 px, a 30 px drift still counts as a long press.
			if (Math.abs(listener.rawX - listener.downRawX) < listener.tapSlop &&
				Math.abs(listener.rawY - listener.downRawY) < listener.tapSlop)
				listener.onLongPress(v);

			// stop from taping.
			listener.tapDown = false;
			// tapDown is cleared even when the finger drifted too far, so the later up event never
			// calls onTap after this task has run.
			listener.longPressArmed = false;
		}

		// allow a new task.
		listener.longPressTask = null;
	}

}
