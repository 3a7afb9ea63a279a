/*
 * On each down, sets the SuspendUtils type to windowMode with false and loads ads on the owner.
 */
package qualeren.addon.floating;

import android.view.MotionEvent;
import android.view.View;

import qualeren.addon.window.SuspendUtils;

class TouchDownListener implements View.OnTouchListener {

	final SuspendView2 owner;

	TouchDownListener(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				SuspendUtils.setType(SuspendUtils.windowMode, false);

				owner.loadAds();

				break;

		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
