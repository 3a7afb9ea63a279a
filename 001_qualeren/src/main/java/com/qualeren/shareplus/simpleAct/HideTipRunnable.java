/*
 * Runnable form of the tip-hiding step, which acts only while the activity is not finishing.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class HideTipRunnable implements Runnable {
    final SharePhotoActivity activity;

    HideTipRunnable(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips both steps once finishing has started, so no view work happens on a closing
        // screen.
        if (!activity.isFinishing()) {
            activity.tipLayout.setVisibility(View.GONE);
            activity.hideTip();
        }
    }
}
