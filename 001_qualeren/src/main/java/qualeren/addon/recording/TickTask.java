/*
 * Runs on the Timer thread once a second and hands the update to tickHandler so the progress work
 * runs on the handler's thread.
 */
package qualeren.addon.recording;

import android.os.Message;

import qualeren.addon.core.AppManager;

import java.util.TimerTask;

class TickTask extends  TimerTask {
	final RecordController owner;
	
	TickTask(RecordController owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message message = new Message();
		owner.tickHandler.sendMessage(message);
		if (AppManager.getInstance().isPaused()) {
			owner.idleMillis += 1000;
			// 300 paused ticks of 1000 ms reach 300000; since every control call resets
			// idleMillis, the pause has to last without a break.
			if (owner.idleMillis >= 5 * 60 * 1000) {
				owner.idleMillis = 0;
				owner.timeoutHandler.sendEmptyMessage(0);
			}
		}
	}
}
