/*
 * Runs on the Timer thread and posts an empty message, so that progress is computed on
 * ProgressHandler's thread.
 */
package qualeren.addon.publish;

import android.os.Message;

import java.util.TimerTask;

class ProgressTask extends TimerTask {
	
	final VideoPublisher owner;

	ProgressTask(VideoPublisher owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message message = new Message();
		owner.progressHandler.sendMessage(message);
	}
}
