/*
 * Runs a countdown that ticks once per second before going to the share screen. It reposts itself
 * through the handler until the count reaches zero, and does nothing once the activity is
 * destroyed.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Handler;
import android.widget.TextView;

import net.qualeren.addon.R;

class UploadCountdownRunnable implements Runnable {
    final EditeActivity2 activity;
    final TextView countdownView;
    final Handler handler;

    UploadCountdownRunnable(EditeActivity2 activity, TextView countdownView, Handler handler) {
        this.activity = activity;
        this.countdownView = countdownView;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!activity.destroyed) {
            // The count is decremented before the check, so a start of 3 shows 2 and then 1, and
            // the third run goes to share.
            activity.countdown--;
            if (activity.countdown > 0) {
                countdownView.setText(String.valueOf(activity.countdown) + activity.getString(R.string.aipaipublisher_upload_3s));
                handler.postDelayed(this, 1000);
            } else {
                // The alert dialog is cancelled only when dialogMode is 4.
                if (activity.dialogMode == 4) {
                    activity.alertDialog.cancel();
                }
                activity.goToShare();
            }
        }
    }
}
