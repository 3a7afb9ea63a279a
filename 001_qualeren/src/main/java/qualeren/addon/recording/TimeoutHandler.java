/*
 * Takes TickTask's idle signal on the handler's thread and stops the recording through AppManager,
 * ignoring what the message contains.
 */
package qualeren.addon.recording;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.core.AppManager;

class TimeoutHandler extends Handler {
	final RecordController owner;
	
	TimeoutHandler(RecordController owner) {
		this.owner = owner;
	}
	@Override
	public void handleMessage(Message msg) {
		AppManager.getInstance().stopRecording();
	}
}
