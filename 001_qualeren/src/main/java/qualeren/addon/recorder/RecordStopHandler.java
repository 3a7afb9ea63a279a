package qualeren.addon.recorder;

import android.os.Handler;
import android.os.Message;

import qualeren.addon.account.RecordManager;

class RecordStopHandler extends Handler {

    final RecordController owner;

    RecordStopHandler(RecordController o) {
        super();
        owner = o;
    }

    /**
     * The message contents are ignored; every message stops the recording through RecordManager.
     */
    @Override
    public void handleMessage(Message message)
    {
        RecordManager.getInstance().stopRecording();
    }
}
