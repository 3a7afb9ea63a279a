package qualeren.addon.publish;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A finished cut moves the recording aside with its cut as content (VideoPublisher.cancel) and
 * reports done.
 */
class CutDoneHandler extends Handler {
	final VideoPublisher owner;

	CutDoneHandler(VideoPublisher owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.running) {
			owner.cancel();
		}
	}
}
