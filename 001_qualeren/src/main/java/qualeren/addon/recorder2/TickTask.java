/*
 * Timer job that forwards each tick as an empty message to Recorder.handler, so polling runs on
 * that handler's thread.
 */
package qualeren.addon.recorder2;

import android.os.Message;

import java.util.TimerTask;

final class TickTask extends TimerTask {
    @Override
    public void run() {
        Message msg = new Message();
        Recorder.handler.sendMessage(msg);
    }
}
