/*
 * Click-only listener that toggles mode 1. A tap re-arms auto-hide for 5000, then sets mode 0 when
 * the AppManager state is 1 and mode 1 otherwise, so from state 2 a tap goes straight to mode 1.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.flag.FlagManager;
import qualeren.addon.manager.AppManager;

// ToggleModeOneTouchListener class
class ToggleModeOneTouchListener extends ClickGestureListener {
	final SuspendWindow activity6;

	ToggleModeOneTouchListener(SuspendWindow window) {
		super(window);
		activity6 = window;
	}

	public void onClick(View view) {
		FlagManager.setAutoHide(FlagManager.getCurrentFlag(), 5000);
		if (AppManager.getInstance().getState() == 1)
			AppManager.getInstance().setMode(0);
		else
			AppManager.getInstance().setMode(1);
	}

	public boolean shouldLongPress() {
		return false;
	}

	public void onLongPress(View view) {

	}

}
