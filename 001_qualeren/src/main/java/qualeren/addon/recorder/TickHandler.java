/*
 * Handles each once-a-second tick on its looper's thread, recomputing elapsed recording time and
 * passing it to PositionSetting.setSide unless RecordManager reports a pause.
 */
package qualeren.addon.recorder;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.account.RecordManager;
import qualeren.addon.settings.PositionSetting;

class TickHandler extends Handler {

    final RecordController owner;

    TickHandler(RecordController o) {
        super();
        owner = o;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);

        long now = System.currentTimeMillis();

        if (! RecordManager.getInstance().isPaused())
        {
            if (RecordManager.getInstance().isRecording())
            {
                // This is wall time since startTimer minus paused time, so 10000 ms after start
                // with 3000 ms paused gives 7000.
                RecordController.elapsedMs = (int)(now - owner.startTimeMs - owner.pausedTotalMs);
                PositionSetting.setSide(RecordController.elapsedMs);
            } else {
                PositionSetting.setSide(0);
            }
        }
    }
}
