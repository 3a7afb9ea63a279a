/*
 * Click-only listener for the start button. The first tap sets recordRequested and calls
 * AppEnv.startRecording, and later taps do nothing while recordRequested stays true.
 */
package qualeren.addon.suspend;

import android.view.View;

import qualeren.addon.env.AppEnv;
import qualeren.addon.store.ScreenFlagStore;

// StartRecordTouchListener class
class StartRecordTouchListener extends ClickGestureListener {
	final SuspendWindow activity7;

	StartRecordTouchListener(SuspendWindow suspendWindow) {
		super(suspendWindow);

		activity7 = suspendWindow;
	}

	public void onClick(View view) {
		if (activity7.recordRequested)
			return;

		// When AppEnv is not ready, screen flags 2 and 3 are stored before recording starts.
		if (!AppEnv.isReady()) {
			ScreenFlagStore.getInstance().setFlag(2);
			ScreenFlagStore.getInstance().setFlag(3);
		}

		activity7.recordRequested = true;
		AppEnv.startRecording();
	}

	public boolean shouldLongPress() {
		return false;
	}

	public void onLongPress(View view) {

	}

}
