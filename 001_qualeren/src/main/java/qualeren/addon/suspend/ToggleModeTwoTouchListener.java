/*
 * Click-only listener that toggles mode 2. A tap re-arms auto-hide for 5000, then sets mode 0 when
 * the AppManager state is 2 and mode 2 otherwise, so from state 1 a tap goes straight to mode 2.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.flag.FlagManager;
import qualeren.addon.manager.AppManager;

// ToggleModeTwoTouchListener class
class ToggleModeTwoTouchListener extends ClickGestureListener {
	final SuspendWindow activity5;

	ToggleModeTwoTouchListener(SuspendWindow window) {
		super(window);
		activity5 = window;
	}

	public void onClick(View view) {
		FlagManager.setAutoHide(FlagManager.getCurrentFlag(), 5000);
		if (AppManager.getInstance().getState() == 2)
			AppManager.getInstance().setMode(0);
		else
			AppManager.getInstance().setMode(2);
	}

	public boolean shouldLongPress() {
		return false;
	}

	public void onLongPress(View view) {

	}

}
