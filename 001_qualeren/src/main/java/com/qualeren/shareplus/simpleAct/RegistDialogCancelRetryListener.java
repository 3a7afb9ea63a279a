package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistDialogCancelRetryListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistDialogCancelRetryListener(RegistActivity act) {
        activity = act;
    }

    /**
     * Unlike the plain cancel listener, this goes on with the upload.
     */
    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
        activity.submit();
    }
}
