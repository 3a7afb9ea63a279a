/*
 * Every message, whatever its content, ends in setClickMiniable(true) on the owner, so a message
 * here serves only as a signal to run on this handler's thread.
 */
package qualeren.addon.floating;

import android.os.Handler;
import android.os.Message;

/**
 * Re-enables {@code SuspendView2.setClickMiniable(boolean)} on any message.
 *
 */
class ClickEnableHandler extends Handler {

	final SuspendView2 owner;

	ClickEnableHandler(SuspendView2 owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.setClickMiniable(true);
	}

}
