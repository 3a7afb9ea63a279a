/*
 * Turns touches on the floating window's buttons into click and delayed long-press callbacks. Each
 * subclass supplies onClick, onLongPress and whether long press is wanted. Whatever this class
 * decides, it then passes the event to the drag logic, so the window can still be dragged.
 */
package qualeren.addon.suspend;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.DensityUtil;

abstract class ClickGestureListener extends DragTouchListener {

	boolean touched;
	boolean longPressed;

	Runnable pressRunnable;
	final float touchSlop;
	
	final SuspendWindow activity2;

	ClickGestureListener(SuspendWindow suspendWindow) {
		super(suspendWindow);
		
		activity2 = suspendWindow;
		
		touched = false;
		longPressed = false;

		// Movement under 20 dp between down and up still counts as a click.
		touchSlop = DensityUtil.dpToPx(20, activity2.getContext());
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		
		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touched = true;

			if (shouldLongPress()) {
				longPressed = true;

				// A new 500 ms long-press check is posted only when none is pending;
				// LongPressRunnable clears pressRunnable when it runs.
				if (pressRunnable == null) {
					pressRunnable = new LongPressRunnable(this, view);
					Handler handler = new Handler();
					handler.postDelayed(pressRunnable, 500L);
				}
			}

			view.setPressed(true);
			break;

		case MotionEvent.ACTION_UP:
			// rawX and downX are written in the superclass's onTouch, which runs after this
			// switch, so here they hold the values from the previous event.
			if (touched && Math.abs(rawX - downX) < touchSlop
					&& Math.abs(rawY - downY) < touchSlop) {
				onClick(view);
			}

		// ACTION_UP falls through, so a finished click also clears the press flags and the pressed
		// look.
		case MotionEvent.ACTION_CANCEL:
			touched = false;
			longPressed = false;
			view.setPressed(false);
			break;
		}

		super.onTouch(view, motionevent);
		return true;
	}

	public abstract boolean shouldLongPress();

	public abstract void onClick(View view);

	public abstract void onLongPress(View view);
}
