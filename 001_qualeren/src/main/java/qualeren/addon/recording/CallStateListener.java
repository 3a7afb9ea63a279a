/*
 * Phone-state listener that RecordController registers; when an incoming call starts ringing it
 * stops a recording in progress, and it ignores all other call states.
 */
package qualeren.addon.recording;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import qualeren.addon.core.AppManager;

class CallStateListener extends PhoneStateListener {
	final RecordController owner;
	
	CallStateListener(RecordController owner) {
		this.owner = owner;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			if (AppManager.getInstance().isRecording()) {
				AppManager.getInstance().stopRecording();
			}
			break;
		}
	}
}
