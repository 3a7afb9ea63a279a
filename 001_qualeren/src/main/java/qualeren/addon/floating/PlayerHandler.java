/*
 * Handler that starts recording through the shared RecordManager on any message, ignoring its
 * content, so the start runs on this handler's thread.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.account.RecordManager;

class PlayerHandler extends Handler {

	final SuspendView2 owner;

	PlayerHandler(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		RecordManager.getInstance().startRecording();

	}

}
