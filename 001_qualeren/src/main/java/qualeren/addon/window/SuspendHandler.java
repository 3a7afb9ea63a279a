/*
 * On any message, switches to type 512 when the current type is 16 and showAfterDelay is set.
 */
package qualeren.addon.window;

import android.os.Handler;
import android.os.Message;

final class SuspendHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		if (SuspendUtils.showAfterDelay
				&& SuspendUtils.type == 16) {
			SuspendUtils.setType(512, false);
		}
	}

}
