/*
 * Thread that waits 100 ms and then sends an empty message to its owner's handler, so the delayed
 * work runs on that handler's thread.
 */
package qualeren.addon.floating;

import android.os.Message;

class DelayThread extends Thread {

	final DelayedClickListener owner;

	DelayThread(DelayedClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		try {
			sleep(100);
		}

		catch (InterruptedException e) {
			// If the sleep is interrupted, the trace is printed and the message is still sent.
			e.printStackTrace();

		}
		Message msg = new Message();

		owner.handler.sendMessage(msg);

	}
}
