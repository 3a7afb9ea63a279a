/*
 * Starts recording through the shared record manager for any message that arrives; the message
 * contents are ignored.
 */
package qualeren.addon.ball;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.account.RecordManager;

class RefreshHandler extends Handler {
	final SuspendView owner;
	RefreshHandler(SuspendView main) {
		this.owner = main;
	}
	
	@Override
	public void handleMessage(Message msg) {
		RecordManager.getInstance().startRecording();
	}
}
