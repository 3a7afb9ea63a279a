/*
 * Drags the MinAnimView floating window with the finger and, on release, saves the side and
 * vertical offset. A release within slop of the down point in both axes counts as a tap that
 * records an event and asks SuspendUtils for type 16. Down records the start, each move adds its
 * step, and up commits.
 */
package qualeren.addon.ball;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.overlay2.FloatWindowManager;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.stat.StatReporter;
import qualeren.addon.suspend.SuspendUtils;

class MinTouchListener implements View.OnTouchListener {

	final MinAnimView owner;

	private float startLeft; // the window pos.
	private float startTop;

	private float lastRawX; // last raw x.
	private float lastRawY; // last raw y.
	private float rawX;
	private float rawY;
	private float downRawX;
	private float downRawY;
	private int slop;

	MinTouchListener (MinAnimView OWNER) {
		owner = OWNER;
		// 10 dp in pixels, for example 30 px at density 3, used by the tap test on release.
		slop = DensityUtil.dpToPx(10, RecordManager.getInstance().getContext());
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// get touching point.
		rawX = event.getRawX();
		rawY = event.getRawY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastRawX = rawX;
			downRawX = rawX;
			lastRawY = rawY;
			downRawY = rawY;

			// to determin dx & dy.
			int[] pos = FloatWindowManager.getPosition();
			startLeft = pos[0];
			startTop = pos[1];

			break;
		case MotionEvent.ACTION_MOVE:
			// differences.
			float dx = rawX - lastRawX;
			// dx and dy are the step since the previous event, not since down, because lastRaw is
			// updated on every move.
			float dy = rawY - lastRawY;
			lastRawX = rawX;
			lastRawY = rawY;

			// move the window.
			FloatWindowManager.updatePosition((int)(dx + startLeft), Math.max(0, (int)(dy + startTop)));

			// determin pos.
			int[] pos2 = FloatWindowManager.getPosition();
			// Reads the position back so the next step adds to where the window was actually
			// placed.
			startLeft = pos2[0];
			startTop = pos2[1];

			break;
		case MotionEvent.ACTION_UP:

			// Halves the screen width with a shift: on a 1080 px screen, rawX 600 is not below
			// 540, so side 16.
			if (rawX < (ScreenUtil.getScreenWidth(owner.getContext()) >> 1))
				SuspendUtils.setSide2(0);
			else
				SuspendUtils.setSide2(16);
			SuspendUtils.setOffsetY((int)startTop);
			// Caps the stored y at screen height minus 42 dp, for example 1920 - 126 = 1794, so a
			// top of 1850 is stored as 1794.
			SuspendUtils.setMaxY2(Math.min((int)startTop, ScreenUtil.getScreenHeight(owner.getContext()) -
					DensityUtil.dpToPx(42, owner.getContext())));

			// a tap opens the toolbar.
			if (Math.abs(rawX - downRawX) < slop && Math.abs(rawY - downRawY) < slop) {
				StatReporter.recordEvent(SdkHost.getApplication2(), "showtoolbar");
				SuspendUtils.setType(16, false);
		    }

			break;

		}

		// Returning false also passes each event to the view's own onTouchEvent.
		return false;
	}

}
