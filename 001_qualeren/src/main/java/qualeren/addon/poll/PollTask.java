/*
 * Posts an empty message to the owner's handler on every timer run, moving the work off the timer
 * thread.
 */
package qualeren.addon.poll;

import android.os.Message;

import java.util.TimerTask;

class PollTask extends TimerTask {

	private final PollSource owner;

	PollTask(PollSource poll) {
		owner = poll;
	}

	@Override
	public void run() {
		Message message = new Message();
		owner.handler.sendMessage(message);
	}
}
