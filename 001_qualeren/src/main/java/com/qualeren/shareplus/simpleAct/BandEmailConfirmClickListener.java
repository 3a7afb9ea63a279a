/*
 * Click listener that leaves the email-binding screen by calling its handleBack, the same action
 * the refresh button takes.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BandEmailConfirmClickListener implements View.OnClickListener {
    final BandEmailActivity activity;

    BandEmailConfirmClickListener(BandEmailActivity bandEmailActivity) {
        this.activity = bandEmailActivity;
    }

    public void onClick(View view) {
        this.activity.handleBack();
    }
}
