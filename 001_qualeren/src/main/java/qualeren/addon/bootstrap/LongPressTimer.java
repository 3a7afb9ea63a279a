/*
 * SdkHost creates this countdown with 6000 ms and a 500 ms tick, and it retries
 * SdkHost.onVolumeKeyHeld while longPressing is set; finishing clears the flag so a later press
 * can restart it.
 */
package qualeren.addon.bootstrap;

import android.os.CountDownTimer;

final class LongPressTimer extends CountDownTimer {

    LongPressTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        SdkHost.longPressing = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (SdkHost.longPressing) {
            SdkHost.onVolumeKeyHeld();
        }
    }

}
