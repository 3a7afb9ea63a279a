package qualeren.addon.recorder;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.cache.RecordManager;

class RecordStopHandler extends Handler {

    final RecordController owner;

    RecordStopHandler(RecordController o) {
        super();
        owner = o;
    }

    /**
     * The message contents are ignored; every message pauses through RecordManager.
     */
    @Override
    public void handleMessage(Message message)
    {
        RecordManager.getInstance().pauseRecording();
    }
}
