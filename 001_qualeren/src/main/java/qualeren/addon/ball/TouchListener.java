/*
 * On touch-down, reapplies the current window mode as the panel type without forcing it, so panels
 * change only if the type differs.
 */
package qualeren.addon.ball;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.suspend.SuspendUtils;

class TouchListener implements View.OnTouchListener {
	final SuspendView owner;
	TouchListener(SuspendView main) {
		this.owner = main;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			SuspendUtils.setType(SuspendUtils.windowMode, false);
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own handling still runs.
		return false;
	}
}
