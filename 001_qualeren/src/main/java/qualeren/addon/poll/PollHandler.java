/*
 * Runs each timer message on the handler's thread, advancing the owner's tick and reporting tick
 * and total to the progress listener.
 */
package qualeren.addon.poll;

import android.os.Handler;
import android.os.Message;

class PollHandler extends Handler {

	private final PollSource owner;

	PollHandler(PollSource poll) {
		owner = poll;
	}

	@Override
	public void handleMessage(Message message) {

		if (!owner.stopped) {
			
			int max = owner.getMaxTicks();
			int next_tick = owner.tick + 1;
			
			// Keeps tick below the maximum: with max 100, tick 98 becomes 99 and then stays 99,
			// yet progress is still reported on every message.
			if(next_tick < max) {
				owner.tick = next_tick;				
			}
			
			if (owner.progressListener != null)
				owner.progressListener.onProgress(owner.tick, owner.total);
		}

	}

}
