package qualeren.addon.ball;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.util.DensityUtil;

/** detects taps and long presses while the view can still be dragged.
*/
abstract class TapLongPressListener extends WindowDragTouchListener {

	final UnsupportedView owner;
	TapLongPressListener (UnsupportedView owner) {
		super(owner);
		this.owner = owner;
		// Tap slop is 20 dp, twice the 10 dp drag slop.
		tapSlop = DensityUtil.dpToPx(20, owner.getContext());
	}

	public abstract void onLongPress(View v);
	public abstract boolean isLongPressable();
	public abstract void onTap(View v);

	boolean longPressArmed = false;
	boolean tapDown = false; // must down first wether it is a tap or long press.
	final float tapSlop;

	Runnable longPressTask;

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// The super call runs first so rawX and downRawX are current for the checks below.
		super.onTouch(v, event);

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			tapDown = true;

			if (isLongPressable()) {
				longPressArmed = true;

				// only one pending long press task at a time.
				if (longPressTask == null) {
					longPressTask = new LongPressTask(this, v);
					new Handler().postDelayed(longPressTask, 500);
				}
			}

	       v.setPressed(true);
			break;
		case MotionEvent.ACTION_UP:

			// moved only a little.
			if (tapDown && Math.abs(this.rawX - this.downRawX) < tapSlop && Math.abs(this.rawY - this.downRawY) < tapSlop) {
				onTap(v);
			}
			// keep going to below.
		case MotionEvent.ACTION_CANCEL:
			tapDown = false;
			longPressArmed = false; // a pending task then does nothing.
            v.setPressed(false);
			break;

		}

		// Consuming every event keeps MOVE and UP arriving at this listener.
		return true;
	
	}

}
