/*
 * Timeout guard for a PointSwitch query: when it finishes, it cancels a request that is still
 * pending and falls back to the stored state.
 */
package qualeren.addon.points;

import android.os.CountDownTimer;

class SwitchTimer extends CountDownTimer {
    final PointSwitch owner;

    SwitchTimer(PointSwitch owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        if (owner.requesting) {
            if (null != owner.request) {
                owner.request.cancel();
            }
            owner.reload();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stops the countdown on the first tick after the query is settled, so onFinish never runs
        // late.
        if (!owner.requesting) {
            owner.timer.cancel();
        }
    }
}
