package qualeren.addon.publish;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A cut that could not start ends the publish step with 258.
 */
class CutFailHandler extends Handler {
	final VideoPublisher owner;

	CutFailHandler(VideoPublisher owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.finish(258, -1);
	}
}
