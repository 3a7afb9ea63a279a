package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistDialogCancelRetryListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistDialogCancelRetryListener(RegistActivity act) {
        activity = act;
    }

    /**
     * Unlike the plain cancel listener, this also finishes registration.
     */
    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
        activity.finishRegist();
    }
}
