/*
 * Click-only listener for the stop button: a tap re-arms auto-hide for 5000, turns off
 * click-to-minimize on the window and asks the AppManager singleton to stop recording.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.flag.FlagManager;
import qualeren.addon.manager.AppManager;

// StopClickListener class
class StopClickListener extends ClickGestureListener {
	final SuspendWindow activity4;

	StopClickListener(SuspendWindow window) {
		super(window);
		activity4 = window;
	}

	public void onClick(View view) {
		FlagManager.setAutoHide(FlagManager.getCurrentFlag(), 5000);
		activity4.setClickMiniable(false);
		AppManager.getInstance().stopRecording();
	}

	public boolean shouldLongPress() {
		return false;
	}

	public void onLongPress(View view) {

	}

}
