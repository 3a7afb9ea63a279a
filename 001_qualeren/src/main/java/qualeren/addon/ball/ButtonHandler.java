package qualeren.addon.ball;

import android.view.View;

import qualeren.addon.account.RecordManager;
import qualeren.addon.suspend.SuspendUtils;

/**
 * Tap-only handler for the record button: long presses are turned off.
 */
class ButtonHandler extends TouchGestureHandler {
	final SuspendView owner;

	ButtonHandler(SuspendView main) {
		super(main);
		this.owner = main;
	}

	@Override
	public boolean isLongPressable() {
		return false;
	}
	
	@Override
	public void onTap(View view) {
		// Restarts the 5000 ms countdown and keeps the current enabled flag.
		SuspendUtils.setTimer(SuspendUtils.isTimerEnabled(), 5000);
		// Paused is checked first, so a paused session is resumed; if it is neither paused nor
		// recording, the tap does nothing.
		if(RecordManager.getInstance().isPaused()) {
			RecordManager.getInstance().resumeRecording();
		} else if(RecordManager.getInstance().isRecording()) {
			RecordManager.getInstance().pauseRecording();
		}
	}

	@Override
	public void onLongPress(View view) {

	}
}
