/*
 * Click listener that only cancels the registration screen's shared alertDialog and takes no
 * further action.
 */
package com.qualeren.shareplus.simpleAct;

import android.view.View;

class RegistDialogCancelListener implements View.OnClickListener {
    final RegistActivity activity;

    RegistDialogCancelListener(RegistActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.cancel();
    }
}
