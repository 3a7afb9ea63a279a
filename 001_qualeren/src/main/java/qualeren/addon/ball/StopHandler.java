/*
 * Handler that, for any message, calls the owner's stopListener.onStop, and skips the call while
 * that listener is null.
 */
package qualeren.addon.ball;

import android.os.Handler;
import android.os.Message;

class StopHandler extends Handler {

	final BallSurfaceView owner;

	StopHandler(BallSurfaceView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage (Message msg) {

		if (owner.stopListener != null)
			owner.stopListener.onStop();

	}


}
