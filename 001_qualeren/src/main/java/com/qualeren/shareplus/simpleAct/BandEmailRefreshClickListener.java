/*
 * Click listener that calls the email-binding screen's handleBack, exactly as the confirm button
 * does.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class BandEmailRefreshClickListener implements View.OnClickListener {
    final BandEmailActivity activity;

    BandEmailRefreshClickListener(BandEmailActivity bandEmailActivity) {
        this.activity = bandEmailActivity;
    }

    public void onClick(View view) {
        this.activity.handleBack();
    }
}
