/*
 * Runs on the Timer thread each second and forwards the tick as a message to tickHandler, so the
 * clock update runs on that handler's thread.
 */
package qualeren.addon.recorder;

import android.os.Message;

import qualeren.addon.account.RecordManager;

import java.util.TimerTask;

class TickTask extends TimerTask {

    final RecordController owner;

    TickTask(RecordController o) {
        super();
        owner = o;
    }

    @Override
    public void run()
    {
        Message message = new Message();
        owner.tickHandler.sendMessage(message);

        // Notifies stopHandler after five minutes spent paused.
        if (RecordManager.getInstance().isPaused())
        {
            // Each paused tick adds 1000, so 300 paused ticks without a reset reach 300000 and
            // send one stop message.
            owner.idleMs += 1000;

            if (owner.idleMs >= 300000) {
                owner.idleMs = 0;
                owner.stopHandler.sendEmptyMessage(0);
            }
        }
    }
}
