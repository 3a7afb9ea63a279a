/*
 * Click handler that cancels the photo share screen's current alert dialog; the dialog must
 * already exist.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SharePhotoActivity activity;

    CancelClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
