/*
 * Fires onLongPress if it runs while the press is still down and within touchSlop of where it
 * started, then clears the press flags; pressRunnable is cleared in every case so the next press
 * can post a new check.
 */
package qualeren.addon.suspend;

import android.view.View;

class LongPressRunnable implements Runnable {
	final ClickGestureListener listener;
	final View view;

	LongPressRunnable(ClickGestureListener clickgesturelistener, View view1) {
		listener = clickgesturelistener;
		view = view1;
	}

	public void run() {
		if (listener.longPressed) {
			if (Math.abs(listener.rawX - listener.downX) < listener.touchSlop) {
				if (Math.abs(listener.rawY - listener.downY) < listener.touchSlop)
					listener.onLongPress(view);
			}

			listener.touched = false;
			listener.longPressed = false;
		}
		
		listener.pressRunnable = null;
	}
}
