/*
 * Runs on the handler's thread each time TickTask posts. When not paused, it publishes the elapsed
 * value while recording and 0 otherwise; while paused, the progress shown is left unchanged.
 */
package qualeren.addon.recording;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.core.AppManager;
import qualeren.addon.status.ProgressReporter;

class TickHandler extends Handler {
	final RecordController owner;
	
	TickHandler(RecordController owner) {
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		long now = System.currentTimeMillis();
		if (!AppManager.getInstance().isPaused()) {
			if (AppManager.getInstance().isRecording()) {
				// Worked out from the wall clock since startMillis minus pausedMillis instead of
				// counting ticks, so late ticks do not add drift.
				RecordController.elapsedSeconds = (int) (now - owner.startMillis - owner.pausedMillis);
				ProgressReporter.update(RecordController.elapsedSeconds);
			} else {
				ProgressReporter.update(0);
			}
		}
	}
}
