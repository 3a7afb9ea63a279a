/*
 * Pauses an active recording through RecordManager when the call state becomes 1; every other
 * state is ignored, and nothing here resumes it.
 */
package qualeren.addon.recorder;

import android.telephony.PhoneStateListener;

import qualeren.addon.account.RecordManager;

class PhoneCallListener extends PhoneStateListener {

    final RecordController owner;

    PhoneCallListener(RecordController o) {
        super();
        owner = o;
    }

    @Override
    public void onCallStateChanged(int state, String s)
    {
        switch (state) {
            case 1:
                if (RecordManager.getInstance().isRecording())
                {
                    RecordManager.getInstance().pauseRecording();
                }
                break;
            default:
                break;
        }
    }
}
