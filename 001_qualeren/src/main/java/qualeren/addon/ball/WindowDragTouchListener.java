/*
 * Drags the floating window owned by an UnsupportedView and, on release, saves which half of the
 * screen the touch ended on and the vertical offset. The raw point and down point are protected so
 * TapLongPressListener can run its tap and long-press tests on the same values after calling
 * super.
 */
package qualeren.addon.ball;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.suspend.SuspendUtils;

class WindowDragTouchListener implements View.OnTouchListener {

	final UnsupportedView owner;

	private float startLeft; // the window pos.
	private float startTop;
	private float lastRawX; // last raw x.
	private float lastRawY; // last raw y.
	protected float rawX;
	protected float rawY;
	protected float downRawX;
	protected float downRawY;

	private int slop;
	/**
	 * Set on down and cleared on up, so an up with no down seen saves nothing.
	 */
	private boolean dragging;

	WindowDragTouchListener (UnsupportedView OWNER) {
		owner = OWNER;
		slop = DensityUtil.dpToPx(10, RecordManager.getInstance().getContext());
		dragging = false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// get touching point.
		rawX = event.getRawX();
		rawY = event.getRawY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			dragging = true;

			lastRawX = rawX;
			lastRawY = rawY;
			downRawX = rawX;
			downRawY = rawY;

			// to determin dx & dy.
			int[] pos = FloatWindowManager.getPosition();
			startLeft = pos[0];
			startTop = pos[1];

			break;
		case MotionEvent.ACTION_MOVE:

			// differences.
			float dx = rawX - lastRawX;
			float dy = rawY - lastRawY;
			// lastRaw is updated on each move so dx and dy are the step since the previous event,
			// added to startLeft and startTop.
			lastRawX = rawX;
			lastRawY = rawY;

			// move the window.
			FloatWindowManager.updatePosition((int)(dx + startLeft), Math.max(0, (int)(dy + startTop)));

			// determin pos.
			int[] pos2 = FloatWindowManager.getPosition();
			// Reads the position back so the next step builds on where the window was actually
			// placed.
			startLeft = pos2[0];
			startTop = pos2[1];

			break;
		case MotionEvent.ACTION_UP:

			// only when the down event was seen.
			if (dragging) {
				dragging = false;

				// On a 1080 px screen, a release at rawX 300 is below 540, so side 0; at 700 it is
				// side 16.
				if (rawX < (ScreenUtil.getScreenWidth(owner.getContext()) >> 1))
					SuspendUtils.setSide2(0);
				else
					SuspendUtils.setSide2(16);
				SuspendUtils.setOffsetY((int)startTop);
				SuspendUtils.setMaxY2(Math.min((int)startTop, ScreenUtil.getScreenHeight(owner.getContext()) -
						DensityUtil.dpToPx(42, owner.getContext())));

			}

			break;

		}

		// Returning true consumes every event, so the view keeps getting move and up after down.
		return true;
	}

}
